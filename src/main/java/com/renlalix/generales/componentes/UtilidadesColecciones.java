package com.renlalix.generales.componentes;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * Clase que contiene metodos de formateo 
 * para los diferentes modelos de datos de la aplicacion
 * en misma forma puede contener herramientas de formateo 
 * para el objeto JSONObject
 * */
public class UtilidadesColecciones {

	
	/**
	 * Reads the "parametros" array of a JSON text into a map keyed by each entry's "nombre". Each
	 * "valor" string is converted according to "prototipo", and a char keeps only its first
	 * character. A repeated name replaces the earlier entry. On any failure, including an unknown
	 * prototipo, the stack trace is printed and the entries converted so far are returned, so the
	 * result is never null.
	 */
	public static final HashMap<String, Object> obtenerParametros(String parametrosJSON){
		JSONObject parser = null; 
		JSONArray parametrosSerializados = null; 
		HashMap<String, Object> parametros = new HashMap<String, Object>();
		try{
			parser = new JSONObject(parametrosJSON);
			
			/* Obtengo los parametros del objeto JSON */
			parametrosSerializados = parser.getJSONArray("parametros");
			
			/* Recorrer los Parametros */
			for (int i = 0;i < parametrosSerializados.length();i++){
				/* Obtener un objeto JSON y setear los parametros */
				JSONObject parametro = parametrosSerializados.getJSONObject(i);
				
				/* Obtengo el indice */
				String indice = parametro.getString("nombre");
				
				/* Obtengo el prototipo */
				String prototipo = parametro.getString("prototipo");
				
				/* Dummy */
				Object valor = null;
				
				/* Formateo del Objeto */
				if (prototipo.equals("int") || prototipo.equals("Integer"))
				 valor = Integer.valueOf(parametro.getString("valor"));
				else
				if (prototipo.equals("long") || prototipo.equals("Long"))
				 valor = Long.valueOf(parametro.getString("valor"));
				else
				if (prototipo.equals("double") || prototipo.equals("Double"))
				 valor = Double.valueOf(parametro.getString("valor"));
				else
				if (prototipo.equals("String"))
				 valor = parametro.getString("valor");
				else
				if (prototipo.equals("float") || prototipo.equals("Float"))
				 valor = Float.valueOf(parametro.getString("valor"));
				else
				if (prototipo.equals("boolean") || prototipo.equals("Boolean"))
				 valor = Boolean.valueOf(parametro.getString("valor"));
				else
				if (prototipo.equals("char") || prototipo.equals("Char"))
				 valor = parametro.getString("valor").charAt(0);
				else
					throw new Exception("El tipo definido no es convertible {0}".replace("{0}",prototipo));
				
				/* Agregar Parametro a la Coleccion */
				parametros.put(indice, valor);
			}
			return(parametros);
			
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		return(parametros);
		
	}
}
