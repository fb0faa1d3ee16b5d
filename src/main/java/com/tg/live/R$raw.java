/*
 * Maps twelve raw resource names to ids with type byte 0x0f, indexed 0x0000 to 0x000b in lexical
 * name order.
 */
package com.tg.live;

public final class R$raw {
    public static final int default_fragment = 0x7f0f0000;
    public static final int default_vertex = 0x7f0f0001;
    public static final int loading = 0x7f0f0002;
    public static final int progress = 0x7f0f0003;
    public static final int province = 0x7f0f0004;
    public static final int pubkeynew = 0x7f0f0005;
    public static final int rsa_public_key = 0x7f0f0006;
    public static final int s = 0x7f0f0007;
    public static final int url_rsa_public_key = 0x7f0f0008;
    public static final int video_mask = 0x7f0f0009;
    public static final int vshader = 0x7f0f000a;
    public static final int welcome = 0x7f0f000b;

    /**
     * The private constructor stops this constant holder from being instantiated.
     */
    private R$raw() {
    }
}
