package com.renlalix.ejemplo;

/**
 * Ejemplo: objeto de la aplicacion cuyos metodos invoca el Transportador.
 * 
 *
 */
public class LogicaEjemplo {
	
	/**
	 * Metodo con parametros de la solicitud (NORMAL); responde JSON.
	 */
	public String saludar(String nombre, int veces){
		// ServicioEjemploTest compares both returned strings character for character, so their
		// spacing and attribute order are fixed.
		return("{\"saludo\":\"Hola " + nombre + "\",\"veces\":" + veces + "}");
	}
	
	/**
	 * Metodo con parametros de la sesion (USUARIO_LOGONEADO, EMPRESA_LOGONEADA); responde XML.
	 */
	public String obtenerSesion(String usuario, long empresa){
		return("<sesion usuario=\"" + usuario + "\" empresa=\"" + empresa + "\"/>");
	}
}
