/*
 * Holds one plurals resource id, with type byte 0x0e and entry index 0.
 */
package com.tg.live;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f0e0000;

    private R$plurals() {
    }
}
