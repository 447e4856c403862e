package com.renlalix.transporte;

import com.renlalix.modelo.Seguridades;
import com.renlalix.parametros.RecursosTransporte;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Transportador de Ordenes.
 * Este componente utiliza un objeto referencial de
 * implementacion para la ejecucion dinamica de
 * los metodos determinados por el cliente.
 * 
 *
 */
public class Transportador {
	// Objeto de Referencia a la Implementacion
	private Object referenciaImplementacion = null;
	
	// Lista de Ordenes
	private List<Orden> ordenes = null;
	
	/**
	 * The order list is kept as given. cerrarTransportador clears it, so it must be mutable.
	 */
	public Transportador(Object referenciaImplementacion,List<Orden> ordenes){
		this.referenciaImplementacion = referenciaImplementacion;
		this.ordenes = ordenes;
	}
	
	/**
	 * After this call no orders remain, and obtenerResultado can no longer be used.
	 */
	public void cerrarTransportador(){
		ordenes.clear();
		ordenes = null;
	}
	
	/**
	 * Generar Parametros del Modelo
	 * @param cadenaJSON
	 */
	public static List<Orden> generarParametros(String cadenaJSON)throws JSONException{
		// Builds a one-element list from a single JSON order with "orden", "nombreMetodo", "tipo"
		// and optional "parametros". Any "tipo" other than "JSON" selects XML. Any "tipoParametro"
		// other than "NORMAL" becomes 2, a session value. A missing key throws JSONException.
		int tipoParametro = 1;
		int tipoRetorno = Orden.JSON;
		String nombreParametro = "";
		String nombreMetodo = "";
		String nombreOrden = "";
		String selectorPrototipo = "";
		String selectorTipoParametro = ""; 
		Class tipoParametroJava = null;
		// Lista de Ordenes
		List<Orden> lsOrdenes = new ArrayList<Orden>();
		// Lista de Parametros
		List<Parametro> lsParametros = new ArrayList<Parametro>();
		// Recojo la Representacion del JSON
		JSONObject representacion = new JSONObject(cadenaJSON);

		// Obtengo la Clase de la Orden
		nombreOrden = representacion.getString("orden");
		
		// Nombre del Metodo
		nombreMetodo = representacion.getString("nombreMetodo");
		
		// Tipo de Retorno para el Resultado
		tipoRetorno = (representacion.getString("tipo").equals("JSON") ? Orden.JSON : Orden.XML );
		
		// Tengo Parametros??...Obtengo la Lista de Parametros
		if( !representacion.isNull("parametros") ){
			// Reached only when "parametros" is present; otherwise the list is null rather than
			// empty.
			JSONArray representacionParams = representacion.getJSONArray("parametros");
			// Lista de Parametros del Modelo JSON		
			for (int i=0;i < representacionParams.length();i++){
				// Obtengo una representacion del parametro. 
				JSONObject parametroJSON = representacionParams.getJSONObject(i);
				
				// Obtengo el Prototipo del Parametro
				selectorPrototipo = parametroJSON.getString("prototipo");
				
				// Obtengo el tipo del Parametro
				selectorTipoParametro = parametroJSON.getString("tipoParametro");
				
				// Obtengo el nombre del Parametro
				nombreParametro = parametroJSON.getString("nombre");
				
				// Obtengo el Prototipo basado en el selectorPrototipo
				tipoParametroJava = obtenerRepresentacionPrototipo(selectorPrototipo);
				
				// Obtengo el TipoParametro basado en el selectorTipoParametro (1 = normal, 2 = sesion)
				tipoParametro = (selectorTipoParametro.equals("NORMAL") ? 1 : 2 );
				
				// Agrego el Parametro a la Lista de Parametros
				lsParametros.add(new Parametro(nombreParametro,tipoParametroJava, tipoParametro));
				
			}
			representacionParams = null; 
		}
		else
			lsParametros = null; 
		
		// Agrego la Orden de con la Lista de Parametros
		lsOrdenes.add(new Orden(nombreOrden,nombreMetodo,tipoRetorno,lsParametros));

		representacion = null;
		
		return(lsOrdenes);
	}
	
	/**
	 * Utilizado para obtener la Representacion del
	 *  prototipo basado en un String.
	 * Esto es utilizado en la logica.
	 * 
	 * @param representacion
	 * @return Classs
	 */
	
	public static Class obtenerRepresentacionPrototipo(String representacion){
		// Boxed names such as "Integer" and primitive names such as "int" give different classes,
		// so each name must match the target method's declared parameter. An unknown name,
		// including "char", returns null.
		Class prototipo = null;
		
		//Strings
		if( representacion.equals("String") ) prototipo = String.class;
		if( representacion.equals("StringBuffer") ) prototipo = StringBuffer.class;
		
		//Objetos Compuesto o Boxed de los tipos primitivos.
		if( representacion.equals("Integer") ) prototipo = Integer.class;
		if( representacion.equals("Long") ) prototipo = Long.class;
		if( representacion.equals("Double") ) prototipo = Double.class;
		if( representacion.equals("Float") ) prototipo = Float.class;
		if( representacion.equals("Boolean") ) prototipo = Boolean.class;
		
		// Tipos primitivos
		if( representacion.equals("int") ) prototipo = Integer.TYPE;
		if( representacion.equals("long") ) prototipo = Long.TYPE;
		if( representacion.equals("double") ) prototipo = Double.TYPE;
		if( representacion.equals("float") ) prototipo = Float.TYPE;
		if( representacion.equals("boolean") ) prototipo = Boolean.TYPE;
		
		return(prototipo);
	}
	
	/**
	 * Obtener Prototipo Convertido.
	 * 
	 * @param datoEntrada
	 * @param tipo
	 * @return
	 */
	private Object obtenerDatoFormateado(String datoEntrada,Class tipo){
		//Valor dummy
		Object dato = null;
		//El tipo String esta vacio?
		boolean estaVacio = StringUtils.isEmpty(datoEntrada);
		//Conversion a Entero
		if( tipo.equals(Integer.TYPE) || tipo.equals(Integer.class) ) dato = (!estaVacio ? Integer.valueOf(datoEntrada).intValue() : 0);
		//Conversion a Long
		if( tipo.equals(Long.TYPE) || tipo.equals(Long.class) ) dato = (!estaVacio ? Long.valueOf(datoEntrada).longValue() : 0L);
		//Conversion a Double
		if( tipo.equals(Double.TYPE) || tipo.equals(Double.class) ) dato = (!estaVacio ? Double.valueOf(datoEntrada).doubleValue() : 0d);
		//Conversion a Float
		if( tipo.equals(Float.TYPE) || tipo.equals(Float.class) ) dato = (!estaVacio ? Float.valueOf(datoEntrada).floatValue() : 0f);
		//Conversion a Boolean
		if( tipo.equals(Boolean.TYPE) || tipo.equals(Boolean.class) ) dato = (!estaVacio ? Boolean.valueOf(datoEntrada).booleanValue() : false);
		//Conversion a String
		if( tipo.equals(String.class) ) dato = (!estaVacio ? datoEntrada : "");
		//Conversion a StringBuffer
		if( tipo.equals(StringBuffer.class) ) dato = (!estaVacio ? new StringBuffer(datoEntrada) : new StringBuffer(""));
		//Devolver Resultados
		return(dato);
	}

	
	
	/**
	 * Obtener Resultado de la Ejecucion del Metodo Enviado por parametro.
	 * 
	 * @param orden
	 * @return
	 */
	public String obtenerResultado(String orden,HttpServletRequest request,HttpServletResponse response){
		//Inicializar los valores dummy
		String resultado = "";
		// Only the first order runs.
		Orden ordenActual = ordenes.get(0);
		Method metodo = null; //Dummy del Metodo
		
		// Determinar el Tipo de Contenido
		response.setContentType( (ordenActual.getTipoRetorno() == Orden.JSON ? "text/json" : "text/xml" ) );
		
		// The target must be a public method returning String. Reflective failures are printed and
		// leave the result empty.
		try {
			//Obtengo la Clase a partir de la Implementacion
			Class c = Class.forName( referenciaImplementacion.getClass().getCanonicalName() ); //Utilizando la clase cargada por RT
			//Montar Parametros
			List<Parametro> parametros = ordenActual.getParametros();//Obtengo la coleccion de parametros de la orden
			// Values and types are appended in parameter order, which must match the method
			// signature.
			List parametrosFinales = new ArrayList();//Clases / Objetos de la Instancia
			List tiposDefinidos = new ArrayList();//Tipos de Clases de la Instancia a Invocar
			
			//Objeto de Seguridad guardado en la sesion
			Seguridades modeloSeguridad = (Seguridades)request.getSession().getAttribute( RecursosTransporte.MODELO_SEGURIDADES.obtenerRecurso() );
			
			// With no parameters the type array stays null, which getMethod treats as a
			// no-argument method.
			if (parametros!=null){
				// Null or empty input becomes 0, false or an empty string. Unparsable numbers
				// throw NumberFormatException, which is caught below as IllegalArgumentException.
				Object dato = null;
				Class tipoParametro = null;
				//Iterar por cada parametro de la coleccion
				for (Parametro param: parametros){
					//Obtengo el tipo Esperado del parametro
					tipoParametro = param.getTipoDato();
					//Obtener Dummy de la Solicitud
					String parametroRAW = "";
					//Determinar el Tipo de Parametro de la Interfaz
					switch(param.getTipoParametro()){
						// A missing request parameter is null and is formatted like an empty
						// value.
						case 1:
							//Obtener Parametro desde la solicitud
							parametroRAW = request.getParameter(param.getNombreParametro());
							break;
						// Names are compared ignoring case, and an unlisted name stays empty. The
						// logged-in user, company and agency require the Seguridades object in the
						// session.
						case 2:
							//Obtener Parametro desde la sesion
							//Cada control de Objetos de Sesion se realizan siempre por equals, NUNCA POR EL '=='
							if ( param.getNombreParametro().equalsIgnoreCase("ID_SESION") )
								parametroRAW = request.getSession().getId();
							if ( param.getNombreParametro().equalsIgnoreCase("USUARIO_LOGONEADO") )
								parametroRAW = modeloSeguridad.getLoginUsuario();
							if ( param.getNombreParametro().equalsIgnoreCase("EMPRESA_LOGONEADA") )
								parametroRAW = Long.toString(modeloSeguridad.getCodigoEmpresa());
							if ( param.getNombreParametro().equalsIgnoreCase("AGENCIA_LOGONEADA") )
								parametroRAW = Long.toString(modeloSeguridad.getCodigoAgencia());
							break;
					}
					//Formatear Datos
					dato = this.obtenerDatoFormateado(parametroRAW, tipoParametro );
					//Agregar a la Nueva Coleccion de Parametros finales
					parametrosFinales.add(dato);
					//Agregar Tipo a la lista de tipos
					tiposDefinidos.add(tipoParametro);
				}
			}
			/* Definir un Array de Tipos */
			Class[] tiposMetodo = null;
			
			/* Verificar que tenga Tipos Definidos */
			if(tiposDefinidos != null && !tiposDefinidos.isEmpty()){
				/* Generar Instancia */
				tiposMetodo = new Class[tiposDefinidos.size()];
				/* Cargar Datos */
				tiposMetodo = (Class[]) tiposDefinidos.toArray( tiposMetodo );
			}
			/* Obtener Metodo */
			metodo = c.getMethod(ordenActual.getNombreMetodo(), tiposMetodo);
			//Ejecutar el metodo devuelto desde la orden
			resultado = (String)metodo.invoke( referenciaImplementacion , parametrosFinales.toArray() );
						
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
				
		return(resultado);
	}

	/**
	 * @return the referenciaImplementacion
	 */
	public Object getReferenciaImplementacion() {
		return referenciaImplementacion;
	}

	/**
	 * @param referenciaImplementacion the referenciaImplementacion to set
	 */
	public void setReferenciaImplementacion(Object referenciaImplementacion) {
		this.referenciaImplementacion = referenciaImplementacion;
	}

	/**
	 * @return the ordenes
	 */
	public List<Orden> getOrdenes() {
		return ordenes;
	}

	/**
	 * @param ordenes the ordenes to set
	 */
	public void setOrdenes(List<Orden> ordenes) {
		this.ordenes = ordenes;
	}
}
