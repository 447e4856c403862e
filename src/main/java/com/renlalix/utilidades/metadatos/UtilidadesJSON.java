package com.renlalix.utilidades.metadatos;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utilidades para trabajar con JSON
 * 
 * 
 */
public class UtilidadesJSON {

	/**
	 * The keys are unquoted, which is the same shape obtenerMensajeRespuesta builds. The org.json
	 * JSONObject parser accepts this lenient form.
	 */
	public static final String EXITO = "{success:true}";
	public static final String FRACASO = "{success:false}";

	/**
	 * Permite obtener un Objeto JSON a partir de una cadena de texto
	 * 
	 * @param cadenaJSON
	 *            Cadena JSON
	 * @return JSONObject objeto creado
	 * @throws JSONException
	 *             si la cadena no es un JSON valido
	 */
	public static JSONObject obtenerObjetoJSON(String cadenaJSON) throws JSONException {
		JSONObject objSon = new JSONObject(cadenaJSON);
		return objSon;
	}

	/**
	 * Permite obtener una cadena de texto a partir de un objeto JSON
	 * 
	 * @param objetoJSON
	 *            JSONObject para transformar
	 * @return String cadena JSON
	 * @throws JSONException
	 *             si el objeto no puede transformarse
	 */
	public static String obtenerCadenaJSON(JSONObject objetoJSON) throws JSONException {
		String cadena = objetoJSON.toString();
		return cadena;
	}

	/**
	 * Crea un mensaje respuesta con formato estandar
	 * 
	 * @param enumExito
	 *            Tipo de respuesta exito o fracaso
	 * @param mensaje
	 *            Mensaje que se desea establecer
	 * @return Cadena con el formato JSON indicado
	 */
	public static final String obtenerMensajeRespuesta(EnumJSON enumExito, String mensaje) {
		// The result is "{", then getCondicion(), then ",mensaje:'", then mensaje placed verbatim,
		// then "'}".
		String respuesta = "{";

		respuesta += enumExito.getCondicion() + ",";
		respuesta += "mensaje:'" + mensaje + "'}";

		return respuesta;
	}
}
