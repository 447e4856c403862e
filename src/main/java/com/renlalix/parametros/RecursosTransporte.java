package com.renlalix.parametros;

/**
 * Enum que representa a los Recursos de Transporte
 * de la Aplicacion.
 * 
 *
 */

public enum RecursosTransporte {
	
	/**
	 * Each constant names a session attribute key. Transportador reads MODELO_SEGURIDADES.
	 */
	MODELO_SEGURIDADES("modeloSeguridad"), 
	MODELO_VISTAS("modeloVista");
	
	private String recurso; 
	
	/**
	 * Constructor Principal
	 */
	private RecursosTransporte(String nombreRecurso){
		this.recurso = nombreRecurso;
	}
	
	public String obtenerRecurso(){
		return(this.recurso);
	}
}
