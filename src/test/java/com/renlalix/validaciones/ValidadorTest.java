/*
 * Checks digit-only text, e-mail addresses that need a dot after the '@', and RUC numbers checked
 * against an expected taxpayer type.
 */
package com.renlalix.validaciones;

import static org.junit.Assert.*;

import org.junit.Test;

public class ValidadorTest {

	@Test
	public void numerosYCorreos() {
		assertTrue(Validador.esNumerico("123"));
		assertFalse(Validador.esNumerico("12a"));
		assertTrue(Validador.esEmail("ana@correo.com"));
		assertFalse(Validador.esEmail("ana@correo"));
		assertFalse(Validador.esEmail("correo.com"));
	}

	@Test
	public void rucPorTipo() {
		String[] privadas = { "1790011674001", "1790000060001" };
		String[] publicas = { "1760013210001", "1760000900001" };
		String[] naturales = { "1710034065001", "0912345675001", "1705037206001" };
		for (String ruc : privadas) {
			assertTrue(ruc, Validador.esRUC(ruc, EnumTipoRuc.SOCIEDAD_PRIVADA));
		}
		for (String ruc : publicas) {
			assertTrue(ruc, Validador.esRUC(ruc, EnumTipoRuc.SOCIEDAD_PUBLICA));
		}
		for (String ruc : naturales) {
			assertTrue(ruc, Validador.esRUC(ruc, EnumTipoRuc.PERSONA_NATURAL));
		}
		// Changing one digit of a valid number from each type makes it fail.
		assertFalse(Validador.esRUC("1790011675001", EnumTipoRuc.SOCIEDAD_PRIVADA));
		assertFalse(Validador.esRUC("1760013220001", EnumTipoRuc.SOCIEDAD_PUBLICA));
		assertFalse(Validador.esRUC("0912345674001", EnumTipoRuc.PERSONA_NATURAL));
		// A valid private-company RUC is rejected when checked as a natural person, so the type
		// decides which rule applies.
		assertFalse(Validador.esRUC("1790011674001", EnumTipoRuc.PERSONA_NATURAL));
		// A twelve-digit value fails on length alone.
		assertFalse(Validador.esRUC("179001167400", EnumTipoRuc.SOCIEDAD_PRIVADA));
	}
}
