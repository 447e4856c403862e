package com.renlalix.parametros;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Clase Singleton para la lectura de
 * Parametros del Archivo Generales.propierties.
 * Ademas de Brindar acceso a la Lectura de este mismo
 *  
 *
 */
public class RecursosGenerales {
	
	/* Constante de URL al Recurso */
	private static final String URL_RECURSO = "META-INF/generales.properties"; 
	
	/* Objeto Recursos Generales (SINGLETON) */
	private static RecursosGenerales instanciaSingleton = null;
	
	/* Propiedades Cargada del Archivo */
	private Properties propiedades = null;
	
	
	/**
	 * Constructor Principal.
	 */
	private RecursosGenerales(){
		/* Cargar las propiedades del Archivo Generales */
		InputStream flujoDatos = null;
		// Created before loading, so after a failed load it stays empty and every lookup returns
		// null.
		this.propiedades = new Properties();
		
		try{
			 // The file is looked up on the classpath through this class's loader.
			 flujoDatos = getClass().getClassLoader().getResourceAsStream(URL_RECURSO);

			 /* Cargar Datos en las Propiedades */
			 propiedades.load(flujoDatos);
		}
		catch(IOException e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Obtener Instancia de la Clase Recursos
	 * @return
	 */
	public static RecursosGenerales obtenerInstancia(){
		//Chequear Valor de la Instancia
		if(RecursosGenerales.instanciaSingleton == null)
			RecursosGenerales.instanciaSingleton = new RecursosGenerales();
		//Devolver Instancia creada
		return(RecursosGenerales.instanciaSingleton);
	}
	
	/**
	 * Obtener Parametro.
	 * 
	 * @param nombreParametro
	 * @return
	 */
	public String obtenerParametro(String nombreParametro){
		// Returns null for a name that is not in the file.
		return( this.propiedades != null ? this.propiedades.getProperty(nombreParametro) : "" );
	}
	
	

}
