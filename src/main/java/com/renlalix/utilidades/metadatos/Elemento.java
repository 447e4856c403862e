package com.renlalix.utilidades.metadatos;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Elemento de un documento XML: su nombre, sus atributos y su texto
 * 
 */
public class Elemento {

	private String nombre;

	private Attributes atributos;

	private String value;

	/**
	 * Crea el elemento; los atributos se copian porque el parser los reutiliza
	 * 
	 * @param uri
	 *            Espacio de nombres
	 * @param name
	 *            Nombre local
	 * @param qName
	 *            Nombre de la etiqueta
	 * @param atts
	 *            Atributos de la etiqueta
	 */
	public Elemento(String uri, String name, String qName, Attributes atts) {
		this.nombre = qName;
		this.atributos = new AttributesImpl(atts);
	}

	/**
	 * @return the nombre
	 */
	public String getNombre() {
		return nombre;
	}

	/**
	 * @return the atributos
	 */
	public Attributes getAtributos() {
		return atributos;
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}
}
