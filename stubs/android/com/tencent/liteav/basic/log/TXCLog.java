// Stand-in for the Tencent LiteAV SDK's log switch (the SDK is a native player): remembers
// whether console logging is on; the stand-in player writes nothing either way.
package com.tencent.liteav.basic.log;

public class TXCLog {

    private static volatile boolean consoleEnabled = true;

    public static void setConsoleEnabled(boolean enabled) {
        consoleEnabled = enabled;
    }
}
