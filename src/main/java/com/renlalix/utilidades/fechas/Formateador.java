package com.renlalix.utilidades.fechas;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Clase que contienen diferentes funciones que trabajan con fecha.
 * 
 * 
 */
public class Formateador {

	/**
	 * Permite crear un objeto fecha de acuerdo a una cadena de caracteres y su
	 * formato
	 * 
	 * @param fecha
	 *            Cadena de caracteres que se desea convertir a fecha
	 * @param formato
	 *            Formato con el cual se obtendra el objeto Date
	 * @return Fecha; en caso de no poder formatear se retornara la fecha del
	 *         calendario interno del formateador
	 */
	public static final Date obtenerFecha(String fecha, String formato) {
		// A new SimpleDateFormat is built on each call because the class keeps mutable parse state
		// and these methods are static. Parsing is lenient, so month 13 rolls into January of the
		// next year rather than failing.
		DateFormat dt = new SimpleDateFormat(formato);
		try {
			return dt.parse(fecha);

		} catch (Exception e) {
			// This never throws for unparsable or null text. It returns the formatter calendar's
			// time instead, so the caller gets no failure signal.
			return dt.getCalendar().getTime();
		}
	}

	/**
	 * Permite crear un objeto de tipo Date en formato MM/dd/yy a partir de una
	 * cadena de caracteres
	 * 
	 * @param fecha
	 *            Cadena de caracteres que se desea convertir a fecha
	 * @return Fecha; en caso de no poder formatear se retornara la fecha del
	 *         calendario interno del formateador
	 */
	public static final Date obtenerFecha(String fecha) {
		// A two-digit yy is placed within 80 years before and 20 years after the moment this
		// formatter is created.
		DateFormat dt = new SimpleDateFormat("MM/dd/yy");
		try {
			return dt.parse(fecha);
		} catch (Exception e) {
			return dt.getCalendar().getTime();
		}
	}

	/**
	 * Permite convertir una objeto de tipo Date en una cadena de texto con
	 * formato MM/dd/yy
	 * 
	 * @param fecha
	 *            Date que sera convertida
	 * @return Cadena de Caracteres con el formato esperado
	 */
	public static final String obtenerFechaComoCadena(Date fecha) {
		DateFormat dt = new SimpleDateFormat("MM/dd/yy");
		return dt.format(fecha);
	}

	/**
	 * Permite convertir una objeto de tipo Date en una cadena de texto
	 * 
	 * @param fecha
	 *            Date que sera convertido
	 * @param modo
	 *            Es el formato que sera devuelta la cadena de caracteres puede
	 *            ser: aaaa/MM/dd, aaaaMMdd, dd/MM/aaaa, dd/aaMM
	 * @return Cadena de caracteres en formato indicado
	 */
	public static final String obtenerFechaComoCadena(Date fecha, String modo) {
		// modo is a SimpleDateFormat pattern such as yyyy/MM/dd. An invalid pattern throws
		// IllegalArgumentException here.
		DateFormat dt = new SimpleDateFormat(modo);
		return dt.format(fecha);
	}

	/**
	 * Retorna un objeto Date con la fecha actual
	 * 
	 * @return Date fecha actual
	 */
	public static final Date obtenerFechaHoy() {
		Calendar cal = GregorianCalendar.getInstance();
		return cal.getTime();
	}

	/**
	 * Permite obtener una fecha con determinada hora, minuto, segundo y
	 * milisegundo automaticamente xq no cuentan con algun horario
	 * predeterminado
	 * 
	 * @param fechaAntigua
	 *            Fecha respecto a la cual se obtendrá la nueva fecha
	 * @param hora
	 *            Hora en modalidad 24h
	 * @param minuto
	 *            Minuto actual
	 * @param segundo
	 *            Segundo
	 * @param milisegundo
	 *            Milisegundos
	 * @return Fecha con la hora indicada
	 */
	public static final Date obtenerDateTime(Date fechaAntigua, int hora,
			int minuto, int segundo, int milisegundo) {

		// Both calendars use the default time zone. Only day, month and year are taken from
		// fechaAntigua. The fields are lenient, so hora 25 gives 01:00 of the following day.
		Calendar cal = GregorianCalendar.getInstance();
		Calendar calAnt = GregorianCalendar.getInstance();
		calAnt.setTime(fechaAntigua);

		cal.set(Calendar.DAY_OF_MONTH, calAnt.get(Calendar.DAY_OF_MONTH));
		cal.set(Calendar.MONTH, calAnt.get(Calendar.MONTH));
		cal.set(Calendar.YEAR, calAnt.get(Calendar.YEAR));

		cal.set(Calendar.HOUR_OF_DAY, hora);
		cal.set(Calendar.MINUTE, minuto);
		cal.set(Calendar.SECOND, segundo);
		cal.set(Calendar.MILLISECOND, milisegundo);

		// The result is a Timestamp, which is a Date subclass, and it keeps the millisecond set
		// above.
		Timestamp fechaFinal = new Timestamp(cal.getTimeInMillis());
		return fechaFinal;

	}

}
