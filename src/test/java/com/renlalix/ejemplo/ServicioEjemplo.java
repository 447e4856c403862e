package com.renlalix.ejemplo;

import com.renlalix.generales.Utilidades;
import com.renlalix.modelo.Seguridades;
import com.renlalix.parametros.RecursosTransporte;
import com.renlalix.transporte.ServicioLogica;
import com.renlalix.transporte.Transportador;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetSocketAddress;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * Ejemplo: servlet de la aplicacion que extiende ServicioLogica,
 * servido por Jetty en /servicio.
 * 
 *
 */
public class ServicioEjemplo extends ServicioLogica {
	
	/**
	 * Runs on every request. It fills the session once, then hands the order to LogicaEjemplo.
	 */
	@Override
	public Transportador procesarOrdenes(String orden, HttpServletRequest request, HttpServletResponse response, PrintWriter out) throws ServletException, IOException {
		// En lugar del login de la aplicacion: guardo el modelo de seguridades en la sesion
		HttpSession sesion = request.getSession();
		String clave = RecursosTransporte.MODELO_SEGURIDADES.obtenerRecurso();
		// Only the first request carrying usuario creates the security model, and later requests
		// reuse it. This is how SESION parameters reach obtenerSesion. A missing empresa or
		// agencia becomes 0, and non-numeric text throws NumberFormatException.
		if( request.getParameter("usuario") != null && sesion.getAttribute(clave) == null ){
			Utilidades utilidades = new Utilidades();
			sesion.setAttribute(clave, new Seguridades(request.getParameter("usuario"),
					Long.parseLong(utilidades.obtenerParametro(request, "empresa", "0")),
					Long.parseLong(utilidades.obtenerParametro(request, "agencia", "0"))));
		}
		return(new Transportador(new LogicaEjemplo(), Transportador.generarParametros(orden)));
	}
	
	/**
	 * Inicia Jetty en 127.0.0.1 con el servicio en /servicio.
	 * 
	 * @param puerto 0 para uno libre
	 * @return el servidor iniciado
	 */
	public static Server iniciar(int puerto) throws Exception {
		Server servidor = new Server(new InetSocketAddress("127.0.0.1", puerto));
		// SESSIONS enables HTTP sessions. Without it, the Seguridades stored above would not carry
		// over between requests.
		ServletContextHandler contexto = new ServletContextHandler(ServletContextHandler.SESSIONS);
		contexto.addServlet(ServicioEjemplo.class, "/servicio");
		servidor.setHandler(contexto);
		servidor.start();
		return(servidor);
	}
	
	public static void main(String[] args) throws Exception {
		// The port defaults to 8080, and join blocks until the server stops.
		iniciar(args.length > 0 ? Integer.parseInt(args[0]) : 8080).join();
	}
}
