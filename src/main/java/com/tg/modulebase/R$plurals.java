/*
 * Holds the ID of a plurals resource, read through Resources.getQuantityString.
 */
package com.tg.modulebase;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0e0000;

  private R$plurals() {}
}
