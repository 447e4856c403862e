package com.renlalix.interpretes;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filtro de imagenes para componente java.io.
 * 
 *
 */
public class FiltroImagenes implements FilenameFilter {
	
	/**
	 *  Nombre del Articulo
	 */
	private String nombreArticulo = null;
	
	/**
	 * Constructor Principal de la Clase
	 * @param nombreArticulo
	 */
	public FiltroImagenes(String nombreArticulo){
		// A null name becomes empty, so the prefix is just "." and any file whose name starts with
		// a dot can match.
		this.nombreArticulo = (nombreArticulo != null ? nombreArticulo : "");
	}
	
	/**
	 * Metodo Aceptar.
	 */
 	@Override
 	public boolean accept(File dir, String name){
 		/* Chequear si existe el formato de imagen */
 		boolean esJPEG = name.toUpperCase().endsWith(".JPG") || name.toUpperCase().endsWith(".JPEG");
 		boolean esBMP = name.toUpperCase().endsWith(".BMP");
 		boolean esGIF = name.toUpperCase().endsWith(".GIF");
 		boolean esPNG = name.toUpperCase().endsWith(".PNG");
 		/* Existe?... Devolver */
 		if(name.startsWith(this.nombreArticulo+".")){
 			// The extension check ignores case but the prefix check does not. For "A1", both
 			// "A1.png" and "A1.JPG" match, but "a1.png" does not.
 			if (esJPEG || esBMP || esGIF || esPNG) return true;
 		}
 		return false;
 	 }
 	
 	

}
