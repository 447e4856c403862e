/*
 * Groups checks for the library utilities: date and number formatting, loading properties files,
 * calling getters by property name through reflection, JSON helpers and response messages,
 * flattening XML into elements, and reading and comparing cell formats in an Excel workbook. Files
 * are created in a temporary folder.
 */
package com.renlalix.utilidades;

import static org.junit.Assert.*;

import com.renlalix.transporte.Orden;
import com.renlalix.utilidades.fechas.Formateador;
import com.renlalix.utilidades.lectores.EnumTipoDiscriminanteColumna;
import com.renlalix.utilidades.lectores.LectorExcel;
import com.renlalix.utilidades.metadatos.Elemento;
import com.renlalix.utilidades.metadatos.EnumJSON;
import com.renlalix.utilidades.metadatos.UtilidadesJSON;
import com.renlalix.utilidades.metadatos.UtilidadesXML;
import com.renlalix.utilidades.recursos.Propiedades;
import com.renlalix.utilidades.reflexion.UtilidadesReflexion;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilidadesTest {

	/**
	 * JUnit creates this folder before each test and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	@Test
	public void fechasFormateadas() {
		Date fecha = Formateador.obtenerFecha("11/12/2026", "dd/MM/yyyy");
		assertEquals("2026/12/11", Formateador.obtenerFechaComoCadena(fecha, "yyyy/MM/dd"));
		// With no pattern, dates format as month/day/two-digit year, and the one-argument
		// obtenerFecha parses the same layout.
		assertEquals("12/11/26", Formateador.obtenerFechaComoCadena(fecha));
		assertEquals(fecha, Formateador.obtenerFecha("12/11/26"));
		// Unparseable text still yields a non-null Date.
		assertNotNull(Formateador.obtenerFecha("no es fecha", "dd/MM/yyyy"));
		// Today's date must be within five seconds of the clock, so it carries the current time.
		assertTrue(Math.abs(Formateador.obtenerFechaHoy().getTime() - System.currentTimeMillis()) < 5000);
		// The arguments after the date set hour, minute, second and millisecond.
		Date conHora = Formateador.obtenerDateTime(fecha, 3, 15, 20, 5);
		assertEquals("11/12/2026 03:15:20.005", Formateador.obtenerFechaComoCadena(conHora, "dd/MM/yyyy HH:mm:ss.SSS"));
		// Hour 15 is kept as 15 in HH, so the hours are on a 24-hour scale.
		assertEquals("11/12/2026 15:15", Formateador.obtenerFechaComoCadena(Formateador.obtenerDateTime(fecha, 15, 15, 0, 0), "dd/MM/yyyy HH:mm"));
	}

	@Test
	public void numeroConDosDecimales() throws Exception {
		// Output uses a comma thousands separator and always two decimals, so 2/3 rounds to 0.67.
		assertEquals("1,234.50", com.renlalix.utilidades.numeros.Formateador.obtenerNumero(1234.5));
		assertEquals("0.67", com.renlalix.utilidades.numeros.Formateador.obtenerNumero(2.0 / 3));
	}

	@Test
	public void propiedadesDeUnArchivo() throws Exception {
		File archivo = carpeta.newFile("config.properties");
		Files.write(archivo.toPath(), "servidor=local\n".getBytes("UTF-8"));
		Properties propiedades = Propiedades.obtenerRecurso(archivo.getPath());
		assertEquals("local", Propiedades.obtenerPropiedad(propiedades, "servidor"));
		// A path that does not exist raises nothing; looking up any key then gives null.
		assertNull(Propiedades.obtenerPropiedad(Propiedades.obtenerRecurso("no/existe.properties"), "servidor"));
	}

	@Test
	public void getterPorNombreDePropiedad() {
		Orden orden = new Orden("ordenVentas", "listar", Orden.XML, null);
		// The property name gets a "get" prefix, so "NombreMetodo" calls getNombreMetodo.
		assertEquals("listar", UtilidadesReflexion.ejecutarMetodo(orden, "NombreMetodo"));
		assertTrue(UtilidadesReflexion.existeMetodo("NombreOrden", Orden.class.getMethods()));
		assertFalse(UtilidadesReflexion.existeMetodo("Cliente", Orden.class.getMethods()));
		assertEquals("getTipoRetorno", UtilidadesReflexion.getMetodo("TipoRetorno", Orden.class).getName());
		assertNull(UtilidadesReflexion.getMetodo("Cliente", Orden.class));
		// An unknown property gives null instead of an exception.
		assertNull(UtilidadesReflexion.ejecutarMetodo(orden, "Cliente"));
		// Reflection also works on a JDK class: getValue on the map entry returns true.
		assertEquals(Boolean.TRUE, UtilidadesReflexion.ejecutarMetodo(new java.util.AbstractMap.SimpleEntry<String, Boolean>("activo", true), "Value"));
	}

	@Test
	public void json() throws Exception {
		JSONObject objeto = UtilidadesJSON.obtenerObjetoJSON("{\"codigo\":7}");
		assertEquals(7, objeto.getInt("codigo"));
		assertEquals("{\"codigo\":7}", UtilidadesJSON.obtenerCadenaJSON(objeto));
		// The message is built with unquoted keys and a single-quoted text, so it is not strict
		// JSON.
		assertEquals("{success:true,mensaje:'Guardado'}", UtilidadesJSON.obtenerMensajeRespuesta(EnumJSON.EXITO, "Guardado"));
		assertEquals("{success:false,mensaje:'Error'}", UtilidadesJSON.obtenerMensajeRespuesta(EnumJSON.FRACASO, "Error"));
	}

	@Test
	public void xmlEnElementos() throws Exception {
		// Nested elements are returned in one flat list in document order, with the parent first.
		Vector<Elemento> elementos = UtilidadesXML.obtenerInstancia().parse("<pedido id='9'><item codigo='A1'> Lapiz </item><item codigo='B2'/></pedido>");
		assertEquals(3, elementos.size());
		assertEquals("pedido", elementos.get(0).getNombre());
		assertEquals("9", elementos.get(0).getAtributos().getValue("id"));
		assertEquals("item", elementos.get(1).getNombre());
		assertEquals("A1", elementos.get(1).getAtributos().getValue("codigo"));
		// Whitespace around the text is trimmed.
		assertEquals("Lapiz", elementos.get(1).getValue());
		assertEquals("B2", elementos.get(2).getAtributos().getValue("codigo"));
		// An element with no text reports an empty string, not null.
		assertEquals("", elementos.get(2).getValue());
	}

	@Test
	public void libroExcel() throws Exception {
		File archivo = carpeta.newFile("productos.xls");
		WritableWorkbook libroNuevo = Workbook.createWorkbook(archivo);
		WritableSheet hojaNueva = libroNuevo.createSheet("Productos", 0);
		WritableCellFormat negrita = new WritableCellFormat(new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD));
		String[] columna = { "Producto", "Lapiz", "Papel", "Total" };
		for (int i = 0; i < columna.length; i++) {
			// In column 0, the title (row 0) and the last row (row 3) are bold and the middle rows
			// are plain. Column 1 is plain throughout.
			hojaNueva.addCell(i == 0 || i == 3 ? new Label(0, i, columna[i], negrita) : new Label(0, i, columna[i]));
			hojaNueva.addCell(new Label(1, i, "x" + i));
		}
		// The workbook must be written and closed before it is reopened for reading.
		libroNuevo.write();
		libroNuevo.close();

		Workbook libro = LectorExcel.obtenerArchivo(archivo);
		Sheet hoja = LectorExcel.obtenerHoja(libro, 0);
		assertEquals("Productos", hoja.getName());
		// A sheet index past the last sheet gives null.
		assertNull(LectorExcel.obtenerHoja(libro, 5));
		List<Cell> celdas = LectorExcel.obtenerDatosColumna(0, hoja);
		assertEquals(4, celdas.size());
		assertEquals("Papel", celdas.get(2).getContents());

		// Column 1 has one format throughout, while column 0 mixes bold and plain.
		assertTrue(LectorExcel.tienenElMismoFormato(1, hoja));
		assertFalse(LectorExcel.tienenElMismoFormato(0, hoja));
		assertFalse(LectorExcel.tienenElMismoFormato(0, 1, hoja));
		// Counting all cells, or all except the title, still includes the bold last row, so only
		// excluding both title and final row leaves matching formats.
		assertFalse(LectorExcel.tienenElMismoFormato(0, 0, EnumTipoDiscriminanteColumna.TODAS_LAS_CELDAS, hoja));
		assertFalse(LectorExcel.tienenElMismoFormato(0, 0, EnumTipoDiscriminanteColumna.TODAS_MENOS_TITULO, hoja));
		assertTrue(LectorExcel.tienenElMismoFormato(0, 0, EnumTipoDiscriminanteColumna.TODAS_MENOS_TITULO_Y_FINAL, hoja));
		// Closing the workbook releases the file before the temporary folder is deleted.
		libro.close();
	}
}
