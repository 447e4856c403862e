package com.renlalix.excepciones;

/**
 * Excepcion levantada cuando hay errores en la ejecucion de
 * una peticion Upload al servidor.
 *
 */
public class UploadFallidoException extends Exception{

	private static final long serialVersionUID = 1L;

	public UploadFallidoException(){
		// Fixed message; callers cannot attach the cause or the file name.
		super("Se ha producido una excepcion al realizar el upload del archivo");
	}
	
}
