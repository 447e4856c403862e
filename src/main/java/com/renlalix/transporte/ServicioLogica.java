package com.renlalix.transporte;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;

/**
 * Implementacion de la Logica del Controlador de Servicios.
 * 
 *
 */
public abstract class ServicioLogica extends HttpServlet {
	
	@Override
	public void destroy(){
		super.destroy();
	}
	
	public void doGet(HttpServletRequest request, HttpServletResponse response)throws ServletException,IOException{
		procesar(request, response);
	}
	
	public void doPost(HttpServletRequest request,HttpServletResponse response)throws ServletException,IOException{
		procesar(request, response);
	}
	
	public void init()throws ServletException{
		
	}
	
	/**
	 * Builds the transporter for the given order name. It must not return null, because procesar
	 * uses the result right away.
	 */
	public abstract Transportador procesarOrdenes(String orden,HttpServletRequest request,HttpServletResponse response,PrintWriter out)throws ServletException,IOException;
	
	/**
	 * GET and POST both go through here. A missing or empty "orden" becomes an empty string. The
	 * content type set here is replaced by the transporter with text/json or text/xml.
	 */
	private void procesar(HttpServletRequest request,HttpServletResponse response)throws ServletException, IOException{
		Transportador transporte = null;
		// Establezco el tipo de Contenido
		response.setContentType("text/html");
		
		// Recojo el Canal de Salida (Output Channel)
		PrintWriter out = response.getWriter();
		
		// Recojo la Orden
		String orden = StringUtils.isEmpty(request.getParameter("orden")) ? "" : request.getParameter("orden");
				
		// Ejecuto Metodos sobre la orden
		transporte = procesarOrdenes(orden,request,response,out);
		
		//Obtengo el resultado y lo escribo en el flujo de datos 
		out.print(transporte.obtenerResultado(orden, request, response));	
		// Closing clears the order list, so obtenerResultado must run before this.
		transporte.cerrarTransportador();
		//Limpio el Canal de Salida (Output channel)
		out.flush();
		// Cierro el Canal de Salida
		out.close();
		
	}



		
}
