/*
 * Integer ids of bindable properties, mapped back to their names by DataBinderMapperImpl.
 */
package com.sellebex.roombox;

public class BR {
  public static final int _all = 0;

  public static final int listener = 1;
}
