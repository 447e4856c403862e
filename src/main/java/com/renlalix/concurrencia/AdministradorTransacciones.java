package com.renlalix.concurrencia;

import java.util.HashMap;

/**
 * Clase generica dedicada a controlar los bloqueos sobre objetos para lecturas y escrituras. Se usa por lo general de la siguiente manera:
 * <p>
 * 1. Mediante un metodo obtenerBloqueo(obtenerBloqueo(<ID_de_USUARIO>, <OBJETO_BLOQUEAR>))<br>
 * 2. Si el metodo obtenerBloqueo retorna <strong>true</strong>, proceda. Si retorna <strong>false</strong> retorne con un mensaje de error de escritura de usuario.<br>
 * 3. Cuando termine su escritura, use el metodo retirarBloqueo.<br>
 */
public class AdministradorTransacciones
{
  private HashMap<Object, String> candados; // En este mapa se guarda la relacion objeto_bloqueado - nombre_usuario
  /**
   * One instance per name, created on first request; the class-level lock ensures two callers
   * asking for the same name share one instance.
   */
  private static HashMap<String, AdministradorTransacciones> administradores = new HashMap<String, AdministradorTransacciones>(); // En este mapa se guarda la relacion_nomb_transaccion - manipulador_asociado

  /**
   * Retorna una instancia unica del administrador de transacciones
   * @param pStrNombreAdministrador
   * @return manipulador_lectura_escritura
   */
  public static synchronized AdministradorTransacciones obtenerAdministradorTransacciones(String pStrNombreAdministrador)
  {
    AdministradorTransacciones administrador = administradores.get(pStrNombreAdministrador);
    if (administrador == null)
    {
      administrador = new AdministradorTransacciones();
      administradores.put(pStrNombreAdministrador, administrador);
    }
    return administrador;
  }

  public AdministradorTransacciones()
  {
    this.candados = new HashMap<Object, String>();
  }

  /**
   * Bloquea un objeto segun el nombre del usuario
   * @param pStrNombreUsuario
   * @param objBloqueado
   * @return boolean
   */
  public boolean obtenerBloqueo(String pStrNombreUsuario, Object objBloqueado)
  {
    if (pStrNombreUsuario == null)
      return false;
    // The containment check and the put must run under the same lock on candados, or two users
    // could both see the object as free and both take it.
    synchronized (this.candados)
    {
      if (!this.candados.containsKey(objBloqueado))
      {
        this.candados.put(objBloqueado, pStrNombreUsuario);
        return true;
      }
      // Re-entrant: the same user asking again gets true and the owner is left unchanged.
      return pStrNombreUsuario.equals(this.candados.get(objBloqueado));//El que pide es el mismo que ya tiene =true, sino =false
    }
  }

  /**
   * Bloquea un arreglo de objetos setados en él.
   * @param pStrNombreUsuario
   * @param objBloqueados
   * @return boolean
   */
  public boolean obtenerBloqueo(String pStrNombreUsuario, Object[] objBloqueados)
  {
    if (pStrNombreUsuario == null)
      return false;
    int contadorBloqueados = 0;
    // All-or-nothing: either every object ends up held by this user or the map returns to its
    // state before the call.
    boolean[] bloqueadosAhora = new boolean[objBloqueados.length];
    synchronized (this.candados)
    {
      for (int i = 0; i < objBloqueados.length; i++)
      {
        if (!this.candados.containsKey(objBloqueados[i]))
        {
          this.candados.put(objBloqueados[i], pStrNombreUsuario);
          bloqueadosAhora[i] = true;
          contadorBloqueados++;
        }
        else if (pStrNombreUsuario.equals(this.candados.get(objBloqueados[i])))
          contadorBloqueados++;//El que pide es el mismo que ya tiene
      }
      // Objects the user already held also count, so a duplicate in the array still succeeds: the
      // first occurrence takes it and the second matches the owner.
      if (contadorBloqueados == objBloqueados.length)
        return true;
      // retirarBloqueo re-enters the monitor on candados, which Java allows for the holding
      // thread.
      for (int i = 0; i < objBloqueados.length; i++)
      {
        // solo se liberan los bloqueos que este usuario obtuvo en esta llamada
        if (bloqueadosAhora[i])
          retirarBloqueo(objBloqueados[i]);
      }
      return false;
    }
  }

  /**
   * Retira el bloqueo de una arreglo de objetos
   * @param objBloqueados
   */
  public void retirarBloqueo(Object[] objBloqueados)
  {
    // Removes each lock whoever holds it; no owner is checked.
    synchronized (this.candados)
    {
      for (int i = 0; i < objBloqueados.length; i++)
      {
        this.candados.remove(objBloqueados[i]);
      }
    }
  }

  /**
   * Retira el bloqueo de un objeto bloqueado de manera simple retirando su nombre
   * @param objBloqueado
   * @return nombre_usuario_que_tenía_el_bloqueo
   */
  public Object retirarBloqueo(Object objBloqueado)
  {
    synchronized (this.candados)
    {
      return this.candados.remove(objBloqueado);
    }
  }

  /**
   * Returns the live map, not a copy; readers must synchronize on it themselves.
   */
  public HashMap<Object,String> obtenerBloqueosSistema()
  {
    return this.candados;
  }
}
