package com.renlalix.generales.componentes;

/**
 * Enum que contiene la representacion interna
 * de Datos para las columnas de los Grids
 *  
 *
 */

public enum EnumTiposColumnas {
	//Tipo String
	CADENA, 
	//Tipo Numerico
	NUMERO, 
	//Tipo Cantidades Moneda
	MONEDA, 
	//Tipo Fecha
	FECHA, 
	//Tipo Estado
	ESTADO
}
