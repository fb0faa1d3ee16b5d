/*
 * Holds IDs of XML resources. Resources.getXml opens one as an XmlResourceParser, and each value
 * is a literal inlined into any class that reads it.
 */
package com.tg.modulebase;

public final class R$xml {
  public static final int network_security_config = 0x7f130002;

  public static final int standalone_badge = 0x7f130003;

  public static final int standalone_badge_gravity_bottom_end = 0x7f130004;

  public static final int standalone_badge_gravity_bottom_start = 0x7f130005;

  public static final int standalone_badge_gravity_top_start = 0x7f130006;

  public static final int standalone_badge_offset = 0x7f130007;

  private R$xml() {}
}
