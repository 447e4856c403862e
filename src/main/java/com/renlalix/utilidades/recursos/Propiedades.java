package com.renlalix.utilidades.recursos;

import java.io.FileInputStream;
import java.util.Properties;

/**
 * Utilidades para leer archivos de propiedades
 * 
 */
public class Propiedades {
	
	/**
	 * Permite obtener un objeto que representa al archivo de propiedades
	 * 
	 * @param nombreRecurso
	 *            Nombre del recurso
	 * @return Propiedades
	 */
	public static final Properties obtenerRecurso(String nombreRecurso) {
		Properties prop = new Properties();
		// nombreRecurso is opened as a file-system path, not looked up on the classpath. If the
		// file is missing or unreadable, the error is printed and an empty Properties is returned.
		// The stream is closed either way.
		try (FileInputStream archivo = new FileInputStream(nombreRecurso)) {
			prop.load(archivo);
		} catch (Exception e) {
			System.err.println("No se pudo abrir el archivo de configuraciones");
			e.printStackTrace();
		}
		return prop;
	}

	/**
	 * Obtiene un propiedad
	 * 
	 * @param objPropiedades
	 *            Objeto con el archivo de propiedades
	 * @param clave
	 *            Clave de la propiedad deseada
	 * @return String Valor de la propiedad deseada
	 */
	public static final String obtenerPropiedad(Properties objPropiedades,
			String clave) {
		// This returns null when the key is absent.
		return objPropiedades.getProperty(clave);
	}
}
