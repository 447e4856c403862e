package com.renlalix.utilidades.reflexion;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Utilidades para trabajar con reflexion
 * 
 * 
 */
public class UtilidadesReflexion {

	/**
	 * Permite invocar el metodo get indicado para obtener un resultado
	 * 
	 * @param objeto
	 *            Objeto sobre el cual se invoca el metodo
	 * @param metodo
	 *            Nombre de la propiedad, sin el prefijo "get"
	 * @return Resultado de la invocacion, null si falla
	 */
	public static final Object ejecutarMetodo(Object objeto, String metodo) {

		Method met = null;
		try {
			// A null objeto throws NullPointerException here, since only ClassNotFoundException is
			// caught.
			Class c = Class.forName(objeto.getClass().getName());
			met = getMetodo(metodo, c);
		} catch (ClassNotFoundException e1) {

			e1.printStackTrace();
		}
		Object salida = null;
		try {
			// The method is invoked with no arguments. This returns null when no getter matches,
			// when the call fails, or when the getter itself returns null, and callers cannot tell
			// these apart.
			if (met != null)
				salida = met.invoke(objeto, null);
		} catch (IllegalArgumentException e) {

			e.printStackTrace();
		} catch (IllegalAccessException e) {

			e.printStackTrace();
		} catch (InvocationTargetException e) {

			e.printStackTrace();
		}
		return salida;
	}

	/**
	 * Permite validar la existencia de un metodo
	 * 
	 * @param metodo
	 *            Nombre del metodo
	 * @param lista
	 *            Lista de metodos de la clase
	 * @return boolean verdadero si existe
	 */
	public static final boolean existeMetodo(String metodo, Method[] lista) {
		boolean existe = false;

		for (Method m : lista) {
			// The name match is case-sensitive: "Nombre" matches getNombre, while "nombre" does
			// not.
			if (m.getName().equals("get" + metodo)) {
				existe = true;
				break;
			}
		}
		return existe;
	}

	/**
	 * Obtiene un metodo
	 * 
	 * @param metodo
	 *            Nombre del metodo
	 * @param clase
	 *            Clase donde se encuentra el metodo
	 * @return Method metodo solicitado
	 */
	public static final Method getMetodo(String metodo, Class clase) {
		Method m = null;
		// getMethods lists only public methods, inherited ones included. The first name match wins
		// regardless of its parameters, and the order among overloads is not specified.
		Method[] aux = clase.getMethods();

		for (Method x : aux) {
			if (x.getName().equals("get" + metodo)) {
				m = x;
				break;
			}
		}
		return m;
	}
}
