package com.renlalix.transporte;

/**
 * Objeto Parametro.
 * Representa un parametro de la Orden: su nombre,
 * el tipo de dato Java esperado por el metodo y
 * el origen de su valor (1 = solicitud, 2 = sesion).
 * 
 *
 */
public class Parametro {
	/* Nombre del Parametro */
	private String nombreParametro = "";
	
	/* Tipo de Dato Java del Parametro */
	private Class tipoDato = null;
	
	/* Tipo de Parametro (1 = normal, 2 = sesion) */
	private int tipoParametro = 1;
	
	/**
	 * Constructor Principal del Parametro.
	 * 
	 * @param nombreParametro
	 * @param tipoDato
	 * @param tipoParametro
	 */
	public Parametro(String nombreParametro, Class tipoDato, int tipoParametro){
		this.nombreParametro = nombreParametro;
		this.tipoDato = tipoDato;
		this.tipoParametro = tipoParametro;
	}

	/**
	 * @return the nombreParametro
	 */
	public String getNombreParametro() {
		return nombreParametro;
	}

	/**
	 * @return the tipoDato
	 */
	public Class getTipoDato() {
		return tipoDato;
	}

	/**
	 * @return the tipoParametro
	 */
	public int getTipoParametro() {
		return tipoParametro;
	}
}
