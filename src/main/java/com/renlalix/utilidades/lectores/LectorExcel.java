package com.renlalix.utilidades.lectores;

import java.io.File;
import java.util.List;
import java.util.Vector;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.format.CellFormat;

/**
 * Utilidades para el lector de Excel.
 * 
 * 
 */
public class LectorExcel {

	/**
	 * Permite obtener la referencia al libro de Excel abierto para trabajar con
	 * el.
	 * 
	 * @param archivo
	 *            Ruta del archivo
	 * @return Workbook libro de excel para trabajar
	 */
	public static final Workbook obtenerArchivo(File archivo) {
		// If the file cannot be read, the error is only printed and null is returned, so callers
		// must check for null.
		Workbook libro = null;
		try {
			libro = Workbook.getWorkbook(archivo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return libro;
	}

	/**
	 * Permite obtener una hoja
	 * 
	 * @param libro
	 *            Libro original
	 * @param codigo
	 *            Codigo que representa a la hoja
	 * @return Sheet de la hoja, null si no existe
	 */
	public static final Sheet obtenerHoja(Workbook libro, int codigo) {
		// A null libro or an out-of-range codigo also ends as null, because every exception is
		// caught.
		Sheet hoja = null;
		try {
			hoja = libro.getSheet(codigo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hoja;
	}

	/**
	 * Permite obtener los datos de una columna ubicada en el array de columnas
	 * contadas apartir de 0 (CERO)
	 * 
	 * @param indiceColumna
	 *            Indice de la columna
	 * @param hoja
	 *            Hoja donde se realiza la busqueda
	 * @return Lista con los datos de la columna en formato Cell
	 */
	public static final List<Cell> obtenerDatosColumna(int indiceColumna,
			Sheet hoja) {
		List lsDatos = new Vector();
		Cell[] celdas = hoja.getColumn(indiceColumna);
		for (int i = 0; i < celdas.length; i++) {
			lsDatos.add(celdas[i]);
		}
		return lsDatos;
	}

	/**
	 * Permite verificar si todas las filas de una columna tienen la misma
	 * definición de formato, esta funcion contempla el nombre o designación,
	 * ademas de los estilos de fuente, tamaño, color y demas propiedades
	 * estéticas. <br>
	 * Esta no contempla los valores o signficados contenidos en la celda. <br>
	 * 
	 * 
	 * @param indiceColumna
	 *            Indice de la columna
	 * @param hoja
	 *            Hoja donde se realiza la busqueda
	 * @return verdadero si todas las celdas tienen el mismo formato
	 */
	public static final boolean tienenElMismoFormato(int indiceColumna,
			Sheet hoja) {

		boolean exito = false;
		CellFormat formatoInicial = null;
		Cell[] celdas = hoja.getColumn(indiceColumna);
		// An empty column throws ArrayIndexOutOfBoundsException. A column with a single cell
		// returns true.
		formatoInicial = celdas[0].getCellFormat();
		int cont = 0;

		for (int i = 1; i < celdas.length; i++) {
			if (!formatoInicial.equals(celdas[i].getCellFormat())) {
				// The loop counts every difference instead of stopping at the first one, and only
				// cont == 0 matters.
				cont++;
			}
		}
		celdas = null;
		exito = (cont == 0);
		return exito;
	}

	/**
	 * Permite verificar si todas las filas de una columna tienen la misma
	 * definición de formato, esta funcion contempla el nombre o designación,
	 * ademas de los estilos de fuente, tamaño, color y demas propiedades
	 * estéticas. <br>
	 * Esta no contempla los valores o signficados contenidos en la celda. <br>
	 * ESTA FUNCION CONTEMPLA LA EXISTENCIA O NO DE TITULOS O ENCABEZADOS
	 * 
	 * @param indiceColumna
	 *            Indice de la columna
	 * @param indiceInicio
	 *            Indice de la celda desde la cual se compara
	 * @param hoja
	 *            Hoja donde se realiza la busqueda
	 * @return verdadero si todas las celdas tienen el mismo formato
	 */
	public static final boolean tienenElMismoFormato(int indiceColumna,
			int indiceInicio, Sheet hoja) {

		boolean exito = false;
		CellFormat formatoInicial = null;
		Cell[] celdas = hoja.getColumn(indiceColumna);
		// Cells before indiceInicio are ignored, and indiceInicio must be below the column length.
		// For example, indiceInicio 1 skips header row 0 and compares rows 2 onward against row 1.
		formatoInicial = celdas[indiceInicio].getCellFormat();
		int cont = 0;

		for (int i = indiceInicio + 1; i < celdas.length; i++) {
			if (!formatoInicial.equals(celdas[i].getCellFormat())) {
				cont++;
			}
		}
		celdas = null;
		exito = (cont == 0);
		return exito;
	}

	/**
	 * Permite verificar si todas las filas de una columna tienen la misma
	 * definición de formato, esta funcion contempla el nombre o designación,
	 * ademas de los estilos de fuente, tamaño, color y demas propiedades
	 * estéticas. <br>
	 * Esta no contempla los valores o signficados contenidos en la celda. <br>
	 * ESTA FUNCION CONTEMPLA LA EXISTENCIA O NO DE TITULOS O ENCABEZADOS
	 * 
	 * @param indiceColumna
	 *            Indice de la columna
	 * @param indiceInicio
	 *            Indice del inicial de datos, utilice esta opcion para validar
	 *            sin tomar en cuenta los titulos o encabezados de la columna
	 * @param tipoDiscriminante
	 *            Tipo discriminante para la orden de las celdas
	 * @param hoja
	 *            Hoja donde se realiza la busqueda
	 * @return verdadero si todas las celdas tienen el mismo formato
	 */
	public static final boolean tienenElMismoFormato(int indiceColumna,
			int indiceInicio, EnumTipoDiscriminanteColumna tipoDiscriminante,
			Sheet hoja) {

		boolean exito = false;
		CellFormat formatoInicial = null;
		Cell[] celdas = hoja.getColumn(indiceColumna);
		int cont = 0;
		int indiceInicial = 0;
		int indiceFinal = 0;

		// Take 10 cells and indiceInicio 0. TODAS_LAS_CELDAS checks rows 0..9, TODAS_MENOS_TITULO
		// checks 1..9, and TODAS_MENOS_TITULO_Y_FINAL checks 1..8. In the last two, indiceInicio
		// is the title row itself. A null tipoDiscriminante throws NullPointerException here.
		switch (tipoDiscriminante) {
		case TODAS_LAS_CELDAS:
			indiceInicial = indiceInicio;
			indiceFinal = celdas.length;

			break;
		case TODAS_MENOS_TITULO:
			indiceInicial = indiceInicio + 1;
			indiceFinal = celdas.length;
			break;
		case TODAS_MENOS_TITULO_Y_FINAL:
			indiceInicial = indiceInicio + 1;
			indiceFinal = celdas.length - 1;
			break;
		default:
			break;
		}
		// The reference cell is never compared with itself. indiceInicial must be a valid index,
		// or this line throws.
		formatoInicial = celdas[indiceInicial].getCellFormat();

		for (int i = indiceInicial + 1; i < indiceFinal; i++) {
			if (!formatoInicial.equals(celdas[i].getCellFormat())) {
				cont++;
			}
		}
		celdas = null;
		exito = (cont == 0);
		return exito;
	}
}
