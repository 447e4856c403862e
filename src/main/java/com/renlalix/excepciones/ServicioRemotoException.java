package com.renlalix.excepciones;

/**
 * Esta excepcion debera ser levantada cuando ocurra un fallo al
 * recibir una peticion remota.
 *
 */
public class ServicioRemotoException extends Exception{

	private static final long serialVersionUID = 1L;

	public ServicioRemotoException(){
		// Fixed message; no constructor takes a cause or custom text.
		super("Ha ocurrido una excepcion al recibir la peticion remota");
	}
	
}
