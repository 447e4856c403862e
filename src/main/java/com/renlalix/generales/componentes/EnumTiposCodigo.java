package com.renlalix.generales.componentes;

/**
 * Enum que contiene la representacion de los
 * diferentes tipos de CODIGOS para los diferentes
 * modelos de datos de la Aplicacion
 *  
 *
 */
public enum EnumTiposCodigo {
	/**
	 * Each constant carries a lowercase type name, which getTipo returns.
	 */
	STRING("string"),
	INTEGER("integer"),
	SHORT("short"),
	LONG("long");
	
	private String tipo;
	
	private EnumTiposCodigo(String tipo){
		this.tipo = tipo; 
	}
	
	public String getTipo(){
		return(this.tipo);
	}
}
