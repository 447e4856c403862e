package com.renlalix.transporte;

import java.util.List;

/**
 * Objeto Orden.
 * Contiene una lista de Parametros y el
 * tipo de datos que define la salida del
 * flujo de datos para el servicio solicitado.
 * 
 *
 */
public class Orden {
	/* Constantes */
	public static final int JSON = 1; 
	/**
	 * Codes for tipoRetorno. Transportador sends JSON as text/json and any other value as
	 * text/xml.
	 */
	public static final int XML = 2;
 
	/* Tipo de Retorno / Obtener JSON - XML */
	private int tipoRetorno = JSON; 
	
	/* Nombre del metodo a Instanciar */
	private String nombreMetodo = "";

	/* Nombre de la Orden */
	private String nombreOrden = "";
	
	/* Lista de Parametros para instanciacion de metodos */
	private List<Parametro> parametros = null;
	
	/**
	 * Constructor Principal de la Orden.
	 * 
	 * @param nombreOrden
	 * @param nombreMetodo
	 * @param tipoRetorno
	 * @param parametros
	 */
	public Orden(String nombreOrden, String nombreMetodo, int tipoRetorno, List<Parametro> parametros){
		this.nombreOrden = nombreOrden;
		this.nombreMetodo = nombreMetodo;
		this.tipoRetorno = tipoRetorno;
		// The list is stored as given. It is null when the order has no parameters.
		this.parametros = parametros;
	}

	

	/**
	 * @return the tipoRetorno
	 */
	public int getTipoRetorno() {
		return tipoRetorno;
	}



	/**
	 * @param tipoRetorno the tipoRetorno to set
	 */
	public void setTipoRetorno(int tipoRetorno) {
		this.tipoRetorno = tipoRetorno;
	}



	/**
	 * @return the nombreMetodo
	 */
	public String getNombreMetodo() {
		return nombreMetodo;
	}



	/**
	 * @param nombreMetodo the nombreMetodo to set
	 */
	public void setNombreMetodo(String nombreMetodo) {
		this.nombreMetodo = nombreMetodo;
	}



	/**
	 * @return the nombreOrden
	 */
	public String getNombreOrden() {
		return nombreOrden;
	}



	/**
	 * @param nombreOrden the nombreOrden to set
	 */
	public void setNombreOrden(String nombreOrden) {
		this.nombreOrden = nombreOrden;
	}



	/**
	 * @return the parametros
	 */
	public List<Parametro> getParametros() {
		return parametros;
	}



	/**
	 * @param parametros the parametros to set
	 */
	public void setParametros(List<Parametro> parametros) {
		this.parametros = parametros;
	}

	/**
	 * Metodo Igualdad de Ordenes.
	 */
	@Override
	public boolean equals(Object comparado){
		// Equality depends only on nombreOrden; the method, return type and parameters are
		// ignored.
		Orden ordenNueva = (Orden) comparado; 
		return(ordenNueva.getNombreOrden().equals(getNombreOrden()));
	}
}
