package com.renlalix.generales;

/**
 * Clase encargada de realizar el conteo de un objetivo durante una estructura de control
 * 
 */
public class Contador
{
  /**
   * No synchronization; share an instance between threads only under external locking.
   */
  private int valor;

  public Contador()
  {
    this.valor = 0;
  }

  public Contador(int valor)
  {
    this.valor = valor;
  }

  public int contar()
  {
    // Increments before returning, so from 0 the first call returns 1.
    this.valor += 1;
    return this.valor;
  }

  public int restar()
  {
    this.valor -= 1;
    return this.valor;
  }

  public void encerar()
  {
    this.valor = 0;
  }
}
