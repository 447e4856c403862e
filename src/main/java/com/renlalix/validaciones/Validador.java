/*
 * Checks strings as integers, as e-mail addresses and as 13-character RUC numbers. esRUC hands the
 * RUC to one of three private checkers, chosen by EnumTipoRuc. Each checker requires length 13, a
 * leading two-digit number from 1 to 22 and a class rule on the third digit. It then sums weighted
 * leading digits and compares a mod-11 or mod-10 check digit. Exceptions inside a checker, such as
 * a non-digit or a null ruc, yield false instead of propagating.
 */
package com.renlalix.validaciones;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validador {

	public final static boolean esNumerico(String numero) {
		boolean esnumero;
		try {
			// A leading sign is accepted, so "-5" counts. Null, an empty string or a value outside
			// the int range throws, which gives false.
			Integer.parseInt(numero);			
			esnumero = true;
		} catch(Exception e) {
			esnumero = false;
		}		
		return esnumero;
	}
	
	public final static boolean esEmail(String email) {
		boolean esmail;
		String expresion = "(\\w+)@(\\w+\\.)(\\w+)(\\.\\w+)*";
		Pattern p = Pattern.compile(expresion);
        Matcher m = p.matcher(email);
        esmail = m.matches();
		return esmail;
		
	}
	
	
	/**
	 * Realiza validación de RUC en base al tipo que se puede enviar
	 */
	public final static boolean esRUC(String ruc, EnumTipoRuc tipoRuc) {
		boolean esruc = false;
		
		// Switching on a null tipoRuc throws NullPointerException. That exception is not caught
		// here.
		switch(tipoRuc) {
			case SOCIEDAD_PRIVADA:
				esruc = esRUCSociedadPrivada(ruc);
				break;
			case SOCIEDAD_PUBLICA:
				esruc = esRUCSociedadPublica(ruc);
				break;
			case PERSONA_NATURAL:
				esruc = esRUCPersonaNatural(ruc);
				break;
			default:
				break;
		}
		return esruc;
	}
	
	
	/**
	 * Algoritmo de modulo 11
	 */
	private static final boolean esRUCSociedadPrivada(String ruc) {
		boolean esRuc = false;
		
		try {
		
			if (ruc.length()==13) {
				// A third digit of 9 marks this kind. The constant weights below match
				// SOCIEDAD_PRIVADA's coefficient text.
				if (Integer.parseInt(ruc.substring(0, 2))>=1 && Integer.parseInt(ruc.substring(0, 2))<=22 && Integer.parseInt(ruc.substring(2, 3))==9) {
		
					int d1 = Integer.parseInt(ruc.substring(0, 1)) * 4;
					int d2 = Integer.parseInt(ruc.substring(1, 2)) * 3;
					int d3 = Integer.parseInt(ruc.substring(2, 3)) * 2;
					int d4 = Integer.parseInt(ruc.substring(3, 4)) * 7;
					int d5 = Integer.parseInt(ruc.substring(4, 5)) * 6;
					int d6 = Integer.parseInt(ruc.substring(5, 6)) * 5;
					int d7 = Integer.parseInt(ruc.substring(6, 7)) * 4;
					int d8 = Integer.parseInt(ruc.substring(7, 8)) * 3;
					int d9 = Integer.parseInt(ruc.substring(8, 9)) * 2;
		
					int sumatoria = d1+d2+d3+d4+d5+d6+d7+d8+d9;
					// For example, 1790011674001 gives sum 4+21+18+0+0+5+4+18+14=84. 84%11=7 and
					// 11-7=4, which matches the tenth digit 4. The outer %11 turns remainder 0
					// into check 0. Remainder 1 gives 10, which no single digit equals, so such
					// numbers always fail.
					int resultado = (11 - (sumatoria % 11)) % 11;
					esRuc = resultado == Integer.parseInt(ruc.substring(9, 10));
				}
			}
			
		} catch(Exception e) {
			// The stack trace goes to standard error before false is returned.
			e.printStackTrace();
			esRuc = false;
		}
		
		return esRuc;
	}	
	
	
	/**
	 * Algoritmo de Modulo 11
	 */
	private static final boolean esRUCSociedadPublica(String ruc) {
		boolean esRuc = false;
		
		try {
		
			if (ruc.length()==13) {
				// A third digit of 6 marks this kind. Only eight digits are weighted, and the
				// check digit is the ninth one, at index 8.
				if (Integer.parseInt(ruc.substring(0, 2))>=1 && Integer.parseInt(ruc.substring(0, 2))<=22 && Integer.parseInt(ruc.substring(2, 3))==6) {
	
					int d1 = Integer.parseInt(ruc.substring(0, 1)) * 3;
					int d2 = Integer.parseInt(ruc.substring(1, 2)) * 2;
					int d3 = Integer.parseInt(ruc.substring(2, 3)) * 7;
					int d4 = Integer.parseInt(ruc.substring(3, 4)) * 6;
					int d5 = Integer.parseInt(ruc.substring(4, 5)) * 5;
					int d6 = Integer.parseInt(ruc.substring(5, 6)) * 4;
					int d7 = Integer.parseInt(ruc.substring(6, 7)) * 3;
					int d8 = Integer.parseInt(ruc.substring(7, 8)) * 2;
	
					int sumatoria = d1+d2+d3+d4+d5+d6+d7+d8;
					int resultado = (11 - (sumatoria % 11)) % 11;
					esRuc = resultado == Integer.parseInt(ruc.substring(8, 9));
				}
			}
		} catch(Exception e) {
			esRuc = false;
		}
		
		return esRuc;
	}	
	
	
	/**
	 * Algoritmo de Modulo 10
	 */
	private static final boolean esRUCPersonaNatural(String ruc) {
		boolean esRuc = false;
		
		try {
		
			if (ruc.length()==13) {
				// This kind allows third digits 0 to 5.
				if (Integer.parseInt(ruc.substring(0, 2))>=1 && Integer.parseInt(ruc.substring(0, 2))<=22 && Integer.parseInt(ruc.substring(2, 3))<6) {
	
					// Weights alternate 2,1 starting at 2. A doubled digit of 10 or more has 9
					// taken off, so 7 becomes 14-9=5. Digits weighted 1 never reach 10, so they
					// are added unchanged.
					int d1 = Integer.parseInt(ruc.substring(0, 1)) * 2 >= 10 ? Integer.parseInt(ruc.substring(0, 1)) * 2 - 9 : Integer.parseInt(ruc.substring(0, 1)) * 2;
					int d2 = Integer.parseInt(ruc.substring(1, 2)) * 1 >= 10 ? Integer.parseInt(ruc.substring(1, 2)) / 1 : Integer.parseInt(ruc.substring(1, 2)) * 1;
					int d3 = Integer.parseInt(ruc.substring(2, 3)) * 2 >= 10 ? Integer.parseInt(ruc.substring(2, 3)) * 2 - 9 : Integer.parseInt(ruc.substring(2, 3)) * 2;
					int d4 = Integer.parseInt(ruc.substring(3, 4)) * 1 >= 10 ? Integer.parseInt(ruc.substring(3, 4)) / 1 : Integer.parseInt(ruc.substring(3, 4)) * 1;
					int d5 = Integer.parseInt(ruc.substring(4, 5)) * 2 >= 10 ? Integer.parseInt(ruc.substring(4, 5)) * 2 - 9 : Integer.parseInt(ruc.substring(4, 5)) * 2;
					int d6 = Integer.parseInt(ruc.substring(5, 6)) * 1 >= 10 ? Integer.parseInt(ruc.substring(5, 6)) / 1 : Integer.parseInt(ruc.substring(5, 6)) * 1;
					int d7 = Integer.parseInt(ruc.substring(6, 7)) * 2 >= 10 ? Integer.parseInt(ruc.substring(6, 7)) * 2 - 9 : Integer.parseInt(ruc.substring(6, 7)) * 2;
					int d8 = Integer.parseInt(ruc.substring(7, 8)) * 1 >= 10 ? Integer.parseInt(ruc.substring(7, 8)) / 1 : Integer.parseInt(ruc.substring(7, 8)) * 1;
					int d9 = Integer.parseInt(ruc.substring(8, 9)) * 2 >= 10 ? Integer.parseInt(ruc.substring(8, 9)) * 2 - 9 : Integer.parseInt(ruc.substring(8, 9)) * 2;
	
					int sumatoria = d1+d2+d3+d4+d5+d6+d7+d8+d9;
					// A sum of 23 gives check 7. A sum of 30 gives 0, because of the outer %10.
					int resultado = (10 - (sumatoria % 10)) % 10;
					esRuc = resultado == Integer.parseInt(ruc.substring(9, 10));
				}
			}
			
		} catch(Exception e) {
			esRuc = false;
		}
		
		return esRuc;
	}
}
