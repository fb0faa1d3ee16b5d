// Stand-in for the Tencent LiteAV SDK (a native player): the live player's settings; only the
// HTTP headers sent with the stream request are kept.
package com.tencent.rtmp;

import java.util.HashMap;
import java.util.Map;

public class TXLivePlayConfig {

    private Map<String, String> headers = new HashMap<>();

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers == null ? new HashMap<>() : new HashMap<>(headers);
    }
}
