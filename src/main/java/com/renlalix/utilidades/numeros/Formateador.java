package com.renlalix.utilidades.numeros;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Clase utilizada para formatear los números.
 *
 */
public class Formateador {

	/**
	 * Locale.US uses '.' for decimals and ',' for grouping. With the two fixed decimals, 1234.5
	 * becomes "1,234.50".
	 */
	private static NumberFormat formateador = NumberFormat
			.getInstance(Locale.US);

	/**
	 * Permite inicializar el formateador de numero para utilizar dos decimales.
	 */
	private static void inicializarFormateador() {
		formateador.setMinimumFractionDigits(2);
		formateador.setMaximumFractionDigits(2);
	}

	/**
	 * Permite formatear un número y retornarlo como una cadena de caracteres.
	 * 
	 * @param numero
	 *            Número a formatear.
	 * @return Número formateado.
	 * @throws Exception
	 *             si no se puede formatear el número
	 */
	public static synchronized String obtenerNumero(double numero) throws Exception {
		inicializarFormateador();
		return formateador.format(numero);
	}
}
