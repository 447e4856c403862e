package com.renlalix.utilidades.metadatos;

/**
 * Condiciones de exito o fracaso para los mensajes de respuesta JSON
 * 
 * 
 */
public enum EnumJSON {

	EXITO("success:true"), FRACASO("success:false");

	private String condicion;

	EnumJSON(String condicion) {
		this.condicion = condicion;
	}

	/**
	 * @return the condicion
	 */
	public String getCondicion() {
		return condicion;
	}
}
