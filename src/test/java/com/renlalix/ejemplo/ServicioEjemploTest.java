/*
 * Starts the example servlet on a free local port and sends two POSTs that share one HTTP session.
 * The first request runs a JSON order with request parameters and stores the login data. The
 * second runs an XML order whose arguments are read back from that session.
 */
package com.renlalix.ejemplo;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.Test;

public class ServicioEjemploTest {

	/**
	 * Holds only the "name=value" part of the session cookie, so it can be replayed on later
	 * requests.
	 */
	private String cookie = null;

	private HttpURLConnection enviar(URL url, String cuerpo) throws Exception {
		HttpURLConnection conexion = (HttpURLConnection) url.openConnection();
		// Enabling output makes HttpURLConnection send the form body as a POST.
		conexion.setDoOutput(true);
		if (cookie != null) conexion.setRequestProperty("Cookie", cookie);
		try (OutputStream salida = conexion.getOutputStream()) {
			salida.write(cuerpo.getBytes("UTF-8"));
		}
		// Reading a header sends the request, so this must come after the body is written. Cutting
		// at the first ';' drops attributes such as Path.
		if (conexion.getHeaderField("Set-Cookie") != null) cookie = conexion.getHeaderField("Set-Cookie").split(";")[0];
		return conexion;
	}

	private String leer(HttpURLConnection conexion) throws Exception {
		try (InputStream entrada = conexion.getInputStream()) {
			return new String(entrada.readAllBytes(), "UTF-8");
		}
	}

	@Test
	public void ejecutaLasOrdenesDelCliente() throws Exception {
		Server servidor = ServicioEjemplo.iniciar(0);
		try {
			// Port 0 lets Jetty pick a free port; the real port is read back from the first
			// connector.
			URL url = new URL("http://127.0.0.1:" + ((ServerConnector) servidor.getConnectors()[0]).getLocalPort() + "/servicio");
			String saludar = "{orden:'saludo',nombreMetodo:'saludar',tipo:'JSON',parametros:["
					+ "{nombre:'nombre',prototipo:'String',tipoParametro:'NORMAL'},{nombre:'veces',prototipo:'int',tipoParametro:'NORMAL'}]}";
			// The usuario, empresa and agencia fields make the servlet store a Seguridades in the
			// new session, which later requests depend on.
			HttpURLConnection conexion = enviar(url, "orden=" + URLEncoder.encode(saludar, "UTF-8") + "&nombre=Ana&veces=2&usuario=ana&empresa=7&agencia=3");
			assertTrue(conexion.getContentType(), conexion.getContentType().startsWith("text/json"));
			assertEquals("{\"saludo\":\"Hola Ana\",\"veces\":2}", leer(conexion));
			assertNotNull(cookie);

			String sesion = "{orden:'sesion',nombreMetodo:'obtenerSesion',tipo:'XML',parametros:["
					+ "{nombre:'USUARIO_LOGONEADO',prototipo:'String',tipoParametro:'SESION'},{nombre:'EMPRESA_LOGONEADA',prototipo:'long',tipoParametro:'SESION'}]}";
			// No request parameters are sent here. "ana" and 7 can come only from the session,
			// which is reached through the replayed cookie.
			conexion = enviar(url, "orden=" + URLEncoder.encode(sesion, "UTF-8"));
			assertTrue(conexion.getContentType(), conexion.getContentType().startsWith("text/xml"));
			assertEquals("<sesion usuario=\"ana\" empresa=\"7\"/>", leer(conexion));
		} finally {
			// Stopped in finally so a failed assertion does not leave the port bound.
			servidor.stop();
		}
	}
}
