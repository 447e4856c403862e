/*
 * Writes three files into the configured upload folder, then looks up each article's image by
 * code. Only image extensions count, the code must match the whole base name, and surrounding
 * spaces are ignored.
 */
package com.renlalix.interpretes;

import static org.junit.Assert.*;

import com.renlalix.parametros.RecursosGenerales;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;

public class LectorImagenesTest {

	@Test
	public void imagenDelArticulo() throws Exception {
		// La carpeta viene de META-INF/generales.properties de las pruebas
		File carpeta = new File(RecursosGenerales.obtenerInstancia().obtenerParametro("directorio_uploads"));
		// The folder may not exist yet on a fresh checkout.
		carpeta.mkdirs();
		Files.write(new File(carpeta, "ART1.png").toPath(), new byte[] { 1, 2, 3 });
		Files.write(new File(carpeta, "ART2.JPEG").toPath(), new byte[] { 4 });
		Files.write(new File(carpeta, "ART3.txt").toPath(), new byte[] { 5 });

		assertEquals(".png", LectorImagenes.obtenerExtensionImagen("ART1"));
		try (InputStream imagen = LectorImagenes.obtenerImagen("ART1")) {
			assertArrayEquals(new byte[] { 1, 2, 3 }, imagen.readAllBytes());
		}
		assertNotNull(LectorImagenes.obtenerImagen(" ART1 "));
		// The extension comes back with its original case.
		assertEquals(".JPEG", LectorImagenes.obtenerExtensionImagen("ART2"));
		assertNotNull(LectorImagenes.obtenerImagen("ART2"));
		// A .txt file is not treated as an image, so the result is an empty extension and a null
		// stream.
		assertEquals("", LectorImagenes.obtenerExtensionImagen("ART3"));
		assertNull(LectorImagenes.obtenerImagen("ART3"));
		// "ART" is a prefix of all three names but matches none, so lookup is by full name.
		assertEquals("", LectorImagenes.obtenerExtensionImagen("ART"));
		assertNull(LectorImagenes.obtenerImagen("ART"));
	}
}
