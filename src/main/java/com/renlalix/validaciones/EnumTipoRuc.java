/*
 * Names the three RUC kinds that Validador.esRUC switches on. Each kind holds its digit weights as
 * dot-separated text.
 */
package com.renlalix.validaciones;

public enum EnumTipoRuc {

	SOCIEDAD_PRIVADA("4.3.2.7.6.5.4.3.2"),
	SOCIEDAD_PUBLICA("3.2.7.6.5.4.3.2"),
	PERSONA_NATURAL("2.1.2.1.2.1.2.1.2");
	
	private String coeficientes = null;
	
	
	private EnumTipoRuc(String coeficientes) {
		this.coeficientes = coeficientes;
	}


	public String getCoeficientes() {
		return coeficientes;
	}

	
}
