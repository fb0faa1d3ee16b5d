/*
 * Maps eight XML resource names to ids with type byte 0x13, indexed 0 to 7 in lexical name order.
 */
package com.tg.live;

public final class R$xml {
    public static final int appsflyer_backup_rules = 0x7f130000;
    public static final int file_provider_paths = 0x7f130001;
    public static final int network_security_config = 0x7f130002;
    /**
     * standalone_badge comes before its gravity and offset variants because a name sorts ahead of
     * any longer name it begins.
     */
    public static final int standalone_badge = 0x7f130003;
    public static final int standalone_badge_gravity_bottom_end = 0x7f130004;
    public static final int standalone_badge_gravity_bottom_start = 0x7f130005;
    public static final int standalone_badge_gravity_top_start = 0x7f130006;
    public static final int standalone_badge_offset = 0x7f130007;

    private R$xml() {
    }
}
