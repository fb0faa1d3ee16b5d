/*
 * Holds IDs of raw resources, files packaged as they are and read as a byte stream by passing one
 * of these constants to Resources.openRawResource.
 */
package com.tg.modulebase;

public final class R$raw {
  public static final int loading = 0x7f0f0002;

  public static final int progress = 0x7f0f0003;

  public static final int province = 0x7f0f0004;

  public static final int pubkeynew = 0x7f0f0005;

  public static final int rsa_public_key = 0x7f0f0006;

  public static final int s = 0x7f0f0007;

  public static final int url_rsa_public_key = 0x7f0f0008;

  public static final int vshader = 0x7f0f000a;

  public static final int welcome = 0x7f0f000b;

  private R$raw() {}
}
