package com.renlalix.excepciones;

/**
 * Esta excepcion debera ser levantada cuando ocurra un fallo al
 * iniciar o terminar una transaccion distribuida.
 *
 */
public class TransaccionDistribuidaException extends Exception{

	private static final long serialVersionUID = 1L;

	public TransaccionDistribuidaException(){
		// Fixed message only; the underlying failure is not attached as a cause.
		super("Ha ocurrido una excepcion al iniciar o terminar la transaccion distribuida");
	}
	
}
