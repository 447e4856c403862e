package com.renlalix.utilidades.lectores;

/**
 * Diferentes tipos de discriminantes para comparar o tomar columnas.
 * 
 * 
 */
public enum EnumTipoDiscriminanteColumna {

	/**
	 * LectorExcel switches on the constant itself. The number is only exposed through
	 * obtenerDiscriminante.
	 */
	TODAS_LAS_CELDAS(0), TODAS_MENOS_TITULO(1), TODAS_MENOS_TITULO_Y_FINAL(2);

	private int discriminante;

	/**
	 * Permite obtener el número que representa al tipo de discriminante
	 * 
	 * @return Entero como discriminante
	 */
	public int obtenerDiscriminante() {
		return discriminante;
	}

	EnumTipoDiscriminanteColumna(int discriminante) {
		this.discriminante = discriminante;
	}

}
