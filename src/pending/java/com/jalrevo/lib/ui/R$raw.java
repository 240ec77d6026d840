/*
 * Integer id for the one raw resource of this package, read as a stream by its id.
 */
package com.jalrevo.lib.ui;

public final class R$raw {
  public static final int lib_ui_animation_loading = 2131755010;

  private R$raw() {}
}
