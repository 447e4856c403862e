/*
 * Exercises the per-name lock registry. One shared manager exists per name. A user can lock one
 * object or an array of objects, and an array lock is all or nothing. Only the locks the user took
 * during a failed array request are given back. Removal ignores who holds the lock.
 */
package com.renlalix.concurrencia;

import static org.junit.Assert.*;

import org.junit.Test;

public class AdministradorTransaccionesTest
{
  @Test
  public void bloqueaPorUsuarioYRetira()
  {
    AdministradorTransacciones administrador = AdministradorTransacciones.obtenerAdministradorTransacciones("facturas");
    assertSame(administrador, AdministradorTransacciones.obtenerAdministradorTransacciones("facturas"));
    assertNotSame(administrador, AdministradorTransacciones.obtenerAdministradorTransacciones("pedidos"));

    // Asking again for an object the same user already holds succeeds, so the lock is re-entrant
    // per user.
    assertTrue(administrador.obtenerBloqueo("ana", "F1"));
    assertTrue(administrador.obtenerBloqueo("ana", "F1"));
    assertFalse(administrador.obtenerBloqueo("luis", "F1"));
    // A null user is refused even for a free object.
    assertFalse(administrador.obtenerBloqueo(null, "F2"));

    // Si uno de los objetos esta tomado, se liberan solo los que tomo este usuario
    assertFalse(administrador.obtenerBloqueo("luis", new Object[] { "F2", "F1" }));
    // Luis took F2 first, then failed on F1. The rollback freed F2 but left Ana's F1 in place.
    assertEquals("ana", administrador.obtenerBloqueosSistema().get("F1"));
    assertFalse(administrador.obtenerBloqueosSistema().containsKey("F2"));

    // Quien ya tiene uno de los objetos obtiene el arreglo, y si falla no pierde los que ya tenia
    assertTrue(administrador.obtenerBloqueo("ana", new Object[] { "F1", "F2" }));
    assertTrue(administrador.obtenerBloqueo("luis", "G1"));
    // The request fails at G1, which Luis holds. F3, taken during this call, is released, while
    // F1, held from before, stays with Ana.
    assertFalse(administrador.obtenerBloqueo("ana", new Object[] { "F1", "F3", "G1" }));
    assertEquals("ana", administrador.obtenerBloqueosSistema().get("F1"));
    assertFalse(administrador.obtenerBloqueosSistema().containsKey("F3"));
    // Releasing by array frees F2 (Ana's) and G1 (Luis's), regardless of owner.
    administrador.retirarBloqueo(new Object[] { "F2", "G1" });

    // Releasing a single object returns the user who held it.
    assertEquals("ana", administrador.retirarBloqueo("F1"));
    assertTrue(administrador.obtenerBloqueo("luis", new Object[] { "F1", "F2" }));
    administrador.retirarBloqueo(new Object[] { "F1", "F2" });
    // The manager for "facturas" is shared by name, so the test frees everything it locked and
    // ends with an empty table.
    assertTrue(administrador.obtenerBloqueosSistema().isEmpty());
  }
}
