package com.renlalix.interpretes;

import com.renlalix.parametros.RecursosGenerales;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Objeto para exportacion de Imagenes a traves
 * de un InputStream.
 *  
 *
 */
public class LectorImagenes {
	/* Ruta de la Imagen */
	public static final String RUTA_IMAGENES = RecursosGenerales.obtenerInstancia().obtenerParametro("directorio_uploads");
	
	/**
	 * Get Imagen.
	 * Cuando no encuentra un Archivo para exportar a Imagen,
	 * Devuelve un InputStream nulo 
	 * 
	 * @param codigoArticulo
	 * @return
	 */
	public static final InputStream obtenerImagen(String codigoArticulo){
		/* DUMMY */
		InputStream flujoDatos = null;
		// The path is RUTA_IMAGENES joined directly to the trimmed code, so the configured
		// directory must end with a separator.
		File archivo = null;
		
		/* Obtiene la Ruta del Articulo */
		String rutaSinPosfijo = LectorImagenes.RUTA_IMAGENES + codigoArticulo.trim();
		
		/* Crear un Archivo Desde la Ruta */
		archivo = new File(rutaSinPosfijo+obtenerExtensionImagen(codigoArticulo.trim()));
		
		/* El Archivo Existe?...Si es asi... Abrir la Imagen */
		if( archivo.exists() ){
			
			/* Archivo existe... Crear Flujo de Datos Binarios */
			try {
				// The caller owns the returned stream and must close it.
				flujoDatos = new FileInputStream(archivo);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		
		}
		else{
			System.out.println("*** El Archivo No Existe ***");
		}
		// Null when the file does not exist or cannot be opened.
		return(flujoDatos);
	}
	/**
	 * Obtener Prefijo de Posfijo de Archivo.
	 * 
	 * @param codigoImagen
	 * @return
	 */
	public static final String obtenerExtensionImagen(String codigoImagen){
		/* Dummy */
		String extension = "";
		
		/* Crear Filtro */
		FiltroImagenes filtros = new FiltroImagenes(codigoImagen);
		
		/* Obtener el Directorio */
		File directorio = new File(LectorImagenes.RUTA_IMAGENES);
		
		/* Crear una lista filtrada por el Filtro Imagenes */
		String[] listaImagenes = directorio.list(filtros);
		
		/* La Lista Contiene Datos? */
		if(listaImagenes != null){
			/* Obtener Nombre de Imagen de la Lista */
			if(listaImagenes.length > 0 ){
				// The extension keeps its dot, so "A1.png" gives ".png". If several files match,
				// the one used depends on the order File.list returns, which is not guaranteed.
				int indicePunto = listaImagenes[0].lastIndexOf(".");
				int indiceFinal = listaImagenes[0].length();
				extension = listaImagenes[0].substring(indicePunto, indiceFinal);
			}
		}
		// Empty when the directory cannot be listed or nothing matches. In that case obtenerImagen
		// looks for the bare code path.
		return(extension);
	}
}
