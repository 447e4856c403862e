package com.renlalix.modelo;

/**
 * Modelo de Seguridades.
 * Lo crea el login de la aplicacion y se guarda en la sesion
 * bajo RecursosTransporte.MODELO_SEGURIDADES.
 * 
 *
 */
public class Seguridades {
	/* Login del Usuario */
	private String loginUsuario = "";
	
	/* Codigo de la Empresa */
	private long codigoEmpresa = 0L;
	
	/* Codigo de la Agencia */
	private long codigoAgencia = 0L;
	
	/**
	 * Constructor Principal del Modelo de Seguridades.
	 * 
	 * @param loginUsuario
	 * @param codigoEmpresa
	 * @param codigoAgencia
	 */
	public Seguridades(String loginUsuario, long codigoEmpresa, long codigoAgencia){
		this.loginUsuario = loginUsuario;
		this.codigoEmpresa = codigoEmpresa;
		this.codigoAgencia = codigoAgencia;
	}

	/**
	 * @return the loginUsuario
	 */
	public String getLoginUsuario() {
		return loginUsuario;
	}

	/**
	 * @return the codigoEmpresa
	 */
	public long getCodigoEmpresa() {
		return codigoEmpresa;
	}

	/**
	 * @return the codigoAgencia
	 */
	public long getCodigoAgencia() {
		return codigoAgencia;
	}
}
