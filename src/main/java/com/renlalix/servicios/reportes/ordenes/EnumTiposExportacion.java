package com.renlalix.servicios.reportes.ordenes;

/**
 * Lista de Tipos de Reportes que pueden ser
 * exportados.
 * Enumerado no Descriptivo.
 * 
 *
 */

public enum EnumTiposExportacion {
	/**
	 * Constants carry no value; only the constant name identifies the format.
	 */
	PDF, 
	HTML, 
	RTF, 
	XLS, 
	CSV, 
	PDF_FUENTE;
}
