package com.renlalix.generales;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.servlet.http.HttpServletRequest;

import org.json.JSONObject;

public class Utilidades
{
  /**
   * Metodo que valida si el parametro es null y retorna un vacío si es así.
   * Sino le aplica el toString.
   * @param objeto
   * @return String
   */
  public String validarNulo(Object objeto)
  {
    if (objeto == null)
      return "";
    return objeto.toString();
  }

  /**
   * Metodo que valida si el parametro es null y retorna un valor por defecto si es así.
   * Sino le aplica el toString.
   * @param objeto
   * @param defecto
   * @return String
   */
  public String validarNulo(Object objeto, String defecto)
  {
    if (objeto == null)
      return defecto;
    return objeto.toString();
  }

  public String obtenerParametro(HttpServletRequest request, String parametro, String defecto)
  {
    String respuesta = "";
    try
    {
      // A missing value, an empty value, or the text "null" in any case and with surrounding
      // spaces falls back to defecto. A value made only of spaces is returned as is.
      if (request.getParameter(parametro) == null || request.getParameter(parametro).trim().toLowerCase().equals("null") || request.getParameter(parametro).equals(""))
      {
        respuesta = defecto;
      }
      else
        respuesta = request.getParameter(parametro);
    }
    catch (RuntimeException ex)
    {
      // If the request throws, the error is printed and "" is returned rather than defecto.
      ex.printStackTrace();
    }
    return respuesta;
  }

  public final static String obtenerFechaDeFormateoEspecial(String formato)
  {
    String[] temp = null;
    temp = formato.split("-");
    System.out.println("##########valor de formato..." + formato);
    // indexOf > 0 ignores a T at position 0. Input without a later T, or with fewer than three
    // dash-separated parts before it, is returned unchanged.
    if (formato.indexOf("T") > 0)
    {
      temp = (formato.substring(0, formato.indexOf("T"))).split("-");
      if (temp.length > 2)
      {
        System.out.println("valor de cadena temp...." + temp + "..resultado..." + temp[2] + "/" + temp[1] + "/" + temp[0]);
        return temp[2] + "/" + temp[1] + "/" + temp[0];//yyyy-mm-ddTHH:mm a dd/mm/yyyy
      }
    }
    return formato;
  }

  /**
   * Completa el numero con ceros a la izquierda hasta la cantidad de digitos indicada
   * @param numero
   * @param numdigitosfinal
   * @return numero_con_ceros
   */
  public String generarNumeroConCeros(long numero, long numdigitosfinal)
  {
    StringBuffer cadena = new StringBuffer("");
    int numdigitos = this.obtenerCantidadDigitos(numero);
    // No zeros are added when numero already has numdigitosfinal digits or more. For example, 42
    // with 5 gives "00042".
    for (int i = 0; i < (numdigitosfinal - numdigitos); i++)
    {
      cadena.append("0");
    }
    cadena.append(numero);
    return cadena.toString();
  }

  /**
   * Retorna la cantidad de digitos del numero
   * @param numero
   * @return cantidad_digitos
   */
  public int obtenerCantidadDigitos(long numero)
  {
    // log10(0) is negative infinity, so zero is handled separately. For example, 999 gives log10 ≈
    // 2.9996, truncated to 2, plus 1 = 3 digits; 1000 gives 3 + 1 = 4.
    if (numero == 0)
    {
      return 1;
    }
    return (1 + (int)Math.log10(numero));
  }

  public static double redondeoDecimalDouble(double d, int lugaresDecimales)
  {
    // BigDecimal.valueOf uses the double's shortest decimal text, so rounding applies to the
    // written digits. For example, 1.789124 at 2 places gives 1.79.
    BigDecimal bigDec = BigDecimal.valueOf(d);
    BigDecimal newDec = bigDec.setScale(lugaresDecimales, BigDecimal.ROUND_HALF_UP);
    return newDec.doubleValue();
  }

  /**
   * Metodo para calcular la diferencia de días entre dos fechas.
   * Si la diferencia es negativa retorna -1
   * @param fechaInicio
   * @param fechaFin
   * @return diferencia
   */
  public long diferenciaDias(Date fechaInicio, Date fechaFin)
  {
    Calendar cal1 = Calendar.getInstance();
    Calendar cal2 = Calendar.getInstance();
    long milis1 = 0;
    long milis2 = 0;
    long diffDays = -1;
    if ((fechaInicio != null) && (fechaFin != null))
    {
      // -1 is returned both for reversed dates and for a null argument, so the result cannot tell
      // these cases apart.
      if (fechaFin.before(fechaInicio))
      {
        return -1;
      }
      cal1.setTime(fechaInicio);
      cal2.setTime(fechaFin);
      milis1 = cal1.getTimeInMillis();
      milis2 = cal2.getTimeInMillis();
      // Counts whole 24-hour blocks of elapsed milliseconds, truncating. For example, 47 hours
      // apart gives 1. The 86,400,000 divisor fits in an int.
      diffDays = (milis2 - milis1) / (24 * 60 * 60 * 1000);
    }
    return diffDays;
  }

  public Object validarNulo(Object validado, Object valido, Object invalido)
  {
    // Only validado is tested; valido or invalido is returned unchanged, even if null.
    return (validado != null) ? valido : invalido;
  }

  public void imp(Object o)
  {
    System.out.println(o.toString());
  }

  /**
   * Metodo que verifica si un año es bisiesto o no
   * @param anio
   * @return
   */
  public final static boolean esBisiesto(int anio)
  {
    GregorianCalendar calendar = new GregorianCalendar();
    return calendar.isLeapYear(anio);
  }

  /**
   * Metodo que devuelve la cantidad de dias de un mes para un año dado
   * @param mes
   * @param anio
   * @return
   */
  public final static String obtenerDiasMes(int mes, int anio)
  {
    // Any month not listed below, including values outside 1..12, falls through to "30".
    String dias = "30";
    if (mes == 2)
    {
      if (esBisiesto(anio))
      {
        dias = "29";
      }
      else
      {
        dias = "28";
      }
    }
    else
    {
      if ((mes == 1) || (mes == 3) || (mes == 5) || (mes == 7) || (mes == 8) || (mes == 10) || (mes == 12))
      {
        dias = "31";
      }
    }
    return dias;
  }

  /**
   * Metodo que resta un dia a una fecha cualquiera y la devuelve
   * en el mismo formato
   * @param fecha
   * @return
   */
  public final static String restarDia(String fecha)
  {
    String fecha_result = "";
    // Expects dd/mm/yyyy with a two-digit day and month; the separators at positions 2 and 5 are
    // not checked.
    String dia = fecha.substring (0, 2);
    String mes = fecha.substring (3, 5);
    String anio = fecha.substring (6, 10);
    System.out.println ("--------->>>>>>>> Dia: " + dia);
    // Day 01 rolls back to the last day of the previous month, and January rolls to December of
    // the prior year. For example, 01/03 in a leap year gives 29/02.
    if (dia.compareTo ("01") == 0)
    {
      Integer mesEntero = new Integer(Integer.parseInt(mes) - 1);
      int Mes = mesEntero.intValue();
      System.out.println ("--------->>>>>>>> Mes: " + mesEntero);
      if (Mes == 0)
      {
        mesEntero = new Integer(12);
        Integer annio = new Integer(Integer.parseInt(anio) - 1);
        dia = obtenerDiasMes(mesEntero.intValue(), annio.intValue());
        anio=annio.toString();
      }
      else
      {
        dia = obtenerDiasMes(mesEntero.intValue(), Integer.parseInt(anio));
      }

      // Pads the month back to two digits so the result keeps the dd/mm/yyyy layout.
      if (mesEntero.intValue()<10)
      {
        mes =new StringBuilder("0").append(mesEntero.toString()).toString();
      }
      else
      {
       mes = mesEntero.toString();
      }
    }
    else
    {
      Integer nuevoDia = new Integer(Integer.parseInt(dia) - 1);
      int dia_ = nuevoDia.intValue();
      if(dia_<10)
      {
        dia = new StringBuilder("0").append(nuevoDia.toString()).toString();
      }
      else
      {
        dia = nuevoDia.toString();
      }
    }

   fecha_result=new StringBuilder(dia).append("/").append(mes).append("/").append(anio).toString();

    return fecha_result;

  }
  /**
   * Metodo que adiciona un mes a una fecha
   * de formato dd/mm/yyyy
   * @param fecha
   * @return
   */
  public final static String sumarMes(String fecha)
  {
    String fecha_result = "";
    String dia = fecha.substring (0, 2);
    String mes = fecha.substring (3, 5);
    String anio = fecha.substring (6, 10);
    long lonMes = Long.valueOf(mes).longValue();
    String mesSiguiente = "";
    String anioSiguiente = "";
    if(lonMes<12)
    {
      mesSiguiente=  String.valueOf(Long.valueOf(mes).longValue() + 1);
      if (mesSiguiente.length() < 2)
        mesSiguiente= new StringBuilder("0").append(mesSiguiente).toString();
      anioSiguiente=anio;
    }
    else
    {
     mesSiguiente = "01";
     anioSiguiente = String.valueOf(Long.valueOf(anio).longValue()+1);
    }
    String ultimoDia = obtenerDiasMes(Integer.parseInt(mesSiguiente), Integer.parseInt(anioSiguiente));
    // Clamps the day to the length of the next month. For example, 31/01 in a non-leap year gives
    // 28/02.
    if (Integer.parseInt(dia) > Integer.parseInt(ultimoDia))
      dia = ultimoDia;
    fecha_result = new StringBuilder(dia).append("/").append(mesSiguiente).append("/").append(anioSiguiente).toString();
    return fecha_result;
  }

  /**
   * Metodo que para la fecha dado retorna el nombre del mes
   * @param fecha
   * @return
   */
  public final static String obtenerNombreMes(String fecha)
  {
    // A month outside 1..12 leaves the result as an empty string.
    int mes = Integer.valueOf (fecha.substring (3, 5));
    String retorno = "";
    switch (mes)
    {
      case 1 : retorno = "ENERO";break;
      case 2 : retorno = "FEBRERO";break;
      case 3 : retorno = "MARZO";break;
      case 4 : retorno = "ABRIL";break;
      case 5 : retorno = "MAYO";break;
      case 6 : retorno = "JUNIO";break;
      case 7 : retorno = "JULIO";break;
      case 8 : retorno = "AGOSTO";break;
      case 9 : retorno = "SEPTIEMBRE";break;
      case 10 : retorno = "OCTUBRE";break;
      case 11 : retorno = "NOVIEMBRE";break;
      case 12 : retorno = "DICIEMBRE";break;
      default: break;
      
    }
    return retorno;
  }

  public static void main(String[] args)
  {

    new Utilidades();

  System.out.println(Utilidades.redondeoDecimalDouble(1.789124,2));

  }
/**
 * Obtiene el criterio y el valor del objeto JSON
 * @param objeto
 * @return arreglo con criterio y valor
 */
  public static String[] obtenerDatos(JSONObject objeto)
  {
    // Both entries start as "", so a null object or a missing key still yields two strings. A
    // value read before an exception is kept.
    String[] arreglo = new String[]
    {
      "", ""
    };
    try
    {
      if (objeto != null)
      {
        arreglo[0] = objeto.getString("criterio");
        arreglo[1] = objeto.getString("valor");
      }
    }
    catch (Exception e)
    {
      System.out.println(e.getMessage());
    }
    return arreglo;
  }

  /**
   * Genera una expresion de filtro para el campo segun el criterio y valor dados
   * @param usaoperador
   * @param operador
   * @param nombrecampo
   * @param criteriovalor
   * @return expresion
   */
  public static String generarExpresion(boolean usaoperador, String operador, String nombrecampo, String[] criteriovalor)
  {
    String cadena = "";
    if (usaoperador)
    {
      cadena += " " + operador;
    }
    // Single quotes in the value are doubled to stay inside the SQL literal. ">=,<=" expects
    // "low,high"; "like" uppercases the value and appends % for a prefix match. An unknown
    // criterion adds only the operator.
    if ("=".equals(criteriovalor[0]))
      cadena += " " + nombrecampo + "= '" + criteriovalor[1].replace("'", "''") + "'";
    else if (">=".equals(criteriovalor[0]))
      cadena += " " + nombrecampo + ">= '" + criteriovalor[1].replace("'", "''") + "'";
    else if ("<=".equals(criteriovalor[0]))
      cadena += " " + nombrecampo + "<= '" + criteriovalor[1].replace("'", "''") + "'";
    else if (">=,<=".equals(criteriovalor[0]))
      cadena += " " + nombrecampo + ">= '" + criteriovalor[1].replace("'", "''").split(",")[0] + "' and " + nombrecampo + "<= '" + criteriovalor[1].replace("'", "''").split(",")[1] + "'";
    else if ("like".equals(criteriovalor[0]))
      cadena += " " + nombrecampo + " like '" + criteriovalor[1].toUpperCase().replace("'", "''") + "%'";

    return cadena;
  }

/**
 * Reemplaza cadenas de texto con tildes, Ñ y otros carácteres extraños por un código especifico.
 * @param inStrCadena
 * @return
 * @result = Reempazar las tildes o ñ´s por su representación en HTML.
 */
public static String reemplazarTildesyEnie(String inStrCadena) {

   String retorno = "";

   // Only Ñ/ñ and the five acute vowels in both cases are converted; other accented letters pass
   // through. The order of replacements does not matter, since no entity contains a replaced
   // character.
   retorno = inStrCadena.replace("Ñ","&Ntilde;");
   retorno = retorno.replace("ñ","&ntilde;");
   retorno = retorno.replace("Á","&Aacute;");
   retorno = retorno.replace("É","&Eacute;");
   retorno = retorno.replace("Í","&Iacute;");
   retorno = retorno.replace("Ó","&Oacute;");
   retorno = retorno.replace("Ú","&Uacute;");
   retorno = retorno.replace("á","&aacute;");
   retorno = retorno.replace("é","&eacute;");
   retorno = retorno.replace("í","&iacute;");
   retorno = retorno.replace("ó","&oacute;");
   retorno = retorno.replace("ú","&uacute;");

   return retorno;
}

public static String quitarTildesyEnie(String inStrCadena) {

   String retorno = "";

   // Same character set as reemplazarTildesyEnie, mapped to plain letters instead of HTML
   // entities.
   retorno = inStrCadena.replace("Ñ","N");
   retorno = retorno.replace("ñ","n");
   retorno = retorno.replace("Á","A");
   retorno = retorno.replace("É","E");
   retorno = retorno.replace("Í","I");
   retorno = retorno.replace("Ó","O");
   retorno = retorno.replace("Ú","U");
   retorno = retorno.replace("á","a");
   retorno = retorno.replace("é","e");
   retorno = retorno.replace("í","i");
   retorno = retorno.replace("ó","o");
   retorno = retorno.replace("ú","u");

   return retorno;
}
}
