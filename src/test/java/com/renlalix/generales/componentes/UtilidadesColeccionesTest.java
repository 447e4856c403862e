/*
 * Turns a JSON list of {nombre, prototipo, valor} into a map from name to a value of the declared
 * Java type. The test checks each supported type and shows that a type outside that set ends the
 * reading.
 */
package com.renlalix.generales.componentes;

import static org.junit.Assert.*;

import java.util.HashMap;

import org.junit.Test;

public class UtilidadesColeccionesTest {

	@Test
	public void parametrosTipados() {
		// 'z' comes after the Date entry, so it never reaches the map.
		HashMap<String, Object> parametros = UtilidadesColecciones.obtenerParametros("{parametros:["
				+ "{nombre:'i',prototipo:'int',valor:'3'},{nombre:'l',prototipo:'Long',valor:'4'},"
				+ "{nombre:'d',prototipo:'double',valor:'1.5'},{nombre:'s',prototipo:'String',valor:'hola'},"
				+ "{nombre:'f',prototipo:'float',valor:'2.5'},{nombre:'b',prototipo:'boolean',valor:'true'},"
				+ "{nombre:'c',prototipo:'char',valor:'xyz'},{nombre:'x',prototipo:'Date',valor:'hoy'},"
				+ "{nombre:'z',prototipo:'int',valor:'9'}]}");
		assertEquals(3, parametros.get("i"));
		assertEquals(4L, parametros.get("l"));
		assertEquals(1.5, parametros.get("d"));
		assertEquals("hola", parametros.get("s"));
		assertEquals(2.5f, parametros.get("f"));
		assertEquals(Boolean.TRUE, parametros.get("b"));
		// For char, only the first character of "xyz" is kept.
		assertEquals('x', parametros.get("c"));
		// Un tipo no convertible detiene la lectura: quedan los anteriores
		assertEquals(7, parametros.size());
	}
}
