/*
 * Checks the general helper class. It covers the counter, null and text substitution,
 * zero-padding, digit counts, rounding, accent handling, date arithmetic on dd/MM/yyyy strings,
 * building SQL-like filter expressions, and reading request parameters with a default. Standard
 * output is captured to verify printing.
 */
package com.renlalix.generales;

import static org.junit.Assert.*;

import com.renlalix.utilidades.fechas.Formateador;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.json.JSONObject;
import org.junit.Test;

public class UtilidadesTest
{
  private final Utilidades utilidades = new Utilidades();

  @Test
  public void contadorCuentaRestaYEncera()
  {
    // Counting from 5 gives 6, and subtracting gives 5 again. After encerar the count restarts, so
    // the next contar returns 1.
    Contador contador = new Contador(5);
    assertEquals(6, contador.contar());
    assertEquals(5, contador.restar());
    contador.encerar();
    assertEquals(1, contador.contar());
  }

  @Test
  public void textosYNumeros()
  {
    assertEquals("", utilidades.validarNulo(null));
    assertEquals("7", utilidades.validarNulo(7));
    assertEquals("N/A", utilidades.validarNulo(null, "N/A"));
    // The three-argument form returns the second argument for a non-null value and the third for
    // null.
    assertEquals("si", utilidades.validarNulo("x", "si", "no"));
    assertEquals("no", utilidades.validarNulo(null, "si", "no"));
    assertEquals("00042", utilidades.generarNumeroConCeros(42, 5));
    // A number wider than the requested width is returned whole, not cut to 3 characters.
    assertEquals("1000", utilidades.generarNumeroConCeros(1000, 3));
    // Zero still counts as one digit.
    assertEquals(1, utilidades.obtenerCantidadDigitos(0));
    assertEquals(4, utilidades.obtenerCantidadDigitos(1000));
    // The stored double for 1.005 lies slightly below 1.005, yet 1.01 is expected.
    assertEquals(1.01, Utilidades.redondeoDecimalDouble(1.005, 2), 0);
    assertEquals("A&ntilde;o &Aacute;rbol", Utilidades.reemplazarTildesyEnie("Año Árbol"));
    assertEquals("Ano arbol Ni", Utilidades.quitarTildesyEnie("Año árbol Ñí"));

    PrintStream salida = System.out;
    ByteArrayOutputStream impreso = new ByteArrayOutputStream();
    // Autoflush is on so each println reaches the buffer before it is read.
    System.setOut(new PrintStream(impreso, true));
    try
    {
      utilidades.imp("hola");
      Utilidades.main(new String[0]);
    }
    finally
    {
      // Restored in finally so later tests print normally even if a call throws.
      System.setOut(salida);
    }
    // The expected text is "hola" followed by whatever main prints; carriage returns are removed
    // so the check works on any line separator.
    assertEquals("hola\n1.79\n", impreso.toString().replace("\r", ""));
  }

  @Test
  public void fechas()
  {
    // Text with a 'T' is rewritten as dd/MM/yyyy and loses its time. Text without one comes back
    // unchanged.
    assertEquals("11/12/2026", Utilidades.obtenerFechaDeFormateoEspecial("2026-12-11T08:30"));
    assertEquals("2026-12-11", Utilidades.obtenerFechaDeFormateoEspecial("2026-12-11"));
    assertEquals(10, utilidades.diferenciaDias(Formateador.obtenerFecha("01/01/2026", "dd/MM/yyyy"), Formateador.obtenerFecha("11/01/2026", "dd/MM/yyyy")));
    // A start date after the end date yields -1, not -10.
    assertEquals(-1, utilidades.diferenciaDias(Formateador.obtenerFecha("11/01/2026", "dd/MM/yyyy"), Formateador.obtenerFecha("01/01/2026", "dd/MM/yyyy")));
    assertTrue(Utilidades.esBisiesto(2024));
    // 1900 is divisible by 100 but not by 400, so it is not a leap year.
    assertFalse(Utilidades.esBisiesto(1900));
    assertEquals("29", Utilidades.obtenerDiasMes(2, 2024));
    assertEquals("28", Utilidades.obtenerDiasMes(2, 2025));
    assertEquals("31", Utilidades.obtenerDiasMes(7, 2025));
    assertEquals("30", Utilidades.obtenerDiasMes(9, 2025));
    assertEquals("14/06/2025", Utilidades.restarDia("15/06/2025"));
    assertEquals("09/06/2025", Utilidades.restarDia("10/06/2025"));
    // Going back from March 1 lands on February 29 in a leap year, and going back from January 1
    // crosses into the previous year.
    assertEquals("29/02/2024", Utilidades.restarDia("01/03/2024"));
    assertEquals("31/12/2024", Utilidades.restarDia("01/01/2025"));
    assertEquals("15/10/2025", Utilidades.sumarMes("15/09/2025"));
    assertEquals("15/01/2026", Utilidades.sumarMes("15/12/2025"));
    // January 31 plus a month clamps to the last day of February (29 in 2024).
    assertEquals("29/02/2024", Utilidades.sumarMes("31/01/2024"));
    assertEquals("DICIEMBRE", Utilidades.obtenerNombreMes("11/12/2026"));
  }

  @Test
  public void expresionDeFiltro()
  {
    // The comma lists in criterio and valor become the operator/value array for the range ">= 1"
    // and "<= 5".
    String[] rango = Utilidades.obtenerDatos(new JSONObject("{criterio:'>=,<=',valor:'1,5'}"));
    assertEquals(" and edad>= '1' and edad<= '5'", Utilidades.generarExpresion(true, "and", "edad", rango));
    // With the first flag false, no connector is prepended. The like operator upper-cases the
    // value and appends '%', and each single quote is doubled.
    assertEquals(" nombre like 'O''NEIL%'", Utilidades.generarExpresion(false, "or", "nombre", new String[] { "like", "o'neil" }));
    assertEquals(" edad= '3'", Utilidades.generarExpresion(false, "", "edad", new String[] { "=", "3" }));
    assertEquals(" apellido<= 'D''Alembert'", Utilidades.generarExpresion(false, "", "apellido", new String[] { "<=", "D'Alembert" }));
    // A null JSON object gives two empty strings instead of throwing.
    assertArrayEquals(new String[] { "", "" }, Utilidades.obtenerDatos(null));
  }

  @Test
  public void parametroOValorPorDefecto()
  {
    final Map<String, String> parametros = new HashMap<String, String>();
    parametros.put("nombre", "ana");
    parametros.put("nulo", " NULL ");
    parametros.put("vacio", "");
    // The proxy answers every request method by looking up its first argument in the map;
    // obtenerParametro only needs getParameter.
    HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { HttpServletRequest.class },
        (proxy, metodo, argumentos) -> parametros.get(argumentos[0]));
    assertEquals("ana", utilidades.obtenerParametro(request, "nombre", "-"));
    // The value " NULL ", the empty string and a missing parameter all fall back to the default.
    assertEquals("-", utilidades.obtenerParametro(request, "nulo", "-"));
    assertEquals("-", utilidades.obtenerParametro(request, "vacio", "-"));
    assertEquals("-", utilidades.obtenerParametro(request, "falta", "-"));
  }
}
