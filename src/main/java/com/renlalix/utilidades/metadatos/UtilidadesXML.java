/*
 * Parses an XML string with SAX, using this object as its own content handler, into a flat list of
 * Elemento with one entry per start tag in document order. The fields actual and texto track the
 * element opened most recently and the text gathered since its start tag. That text, trimmed,
 * becomes the element's value when an end tag arrives.
 */
package com.renlalix.utilidades.metadatos;

import java.io.BufferedReader;
import java.io.Serializable;
import java.io.StringReader;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Permite realizar el parseo de un archivo XML para crear objetos Elemento
 * 
 */
public class UtilidadesXML extends DefaultHandler implements Serializable {

	private static final long serialVersionUID = 1L;

	private String texto;

	/**
	 * Permite obtener una nueva instancia del parser
	 * 
	 * @return UtilidadesXML
	 */
	public static UtilidadesXML obtenerInstancia() {
		return new UtilidadesXML();
	}

	/**
	 * Keeps growing across parse calls on the same instance; a new instance from obtenerInstancia
	 * starts empty.
	 */
	private Vector<Elemento> vector = new Vector<Elemento>();

	private Elemento actual = null;

	public Vector<Elemento> parse(String textoXml) throws Exception {

		SAXParserFactory spf = SAXParserFactory.newInstance();
		spf.setValidating(false);
		// No se resuelven entidades ni DTD externos
		spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

		SAXParser saxParser = spf.newSAXParser();
		XMLReader reader = saxParser.getXMLReader();

		BufferedReader file = new BufferedReader(new StringReader(textoXml));
		reader.setContentHandler(this);
		reader.parse(new InputSource(file));

		return vector;
	}

	public void startElement(String uri, String name, String qName, Attributes atts) {

		actual = new Elemento(uri, name, qName, atts);
		vector.addElement(actual);
		// Resetting here means a child's start tag discards any text already gathered for its
		// parent.
		texto = new String();
	}

	public void endElement(String uri, String name, String qName) {
		if (actual != null && texto != null) {
			// Writes to the element started most recently, which may not be the one being closed.
			actual.setValue(texto.trim());
		} else {
			actual = null;
		}
	}

	public void characters(char[] ch, int start, int length) {
		if (actual != null && texto != null) {
			String value = new String(ch, start, length);
			// SAX may deliver one text run in several calls, so the pieces are appended.
			texto += value;
		}
	}
}
