// Replacement for Kingsoft's statistics LogClient (com.ksy.statlibrary, not served): a singleton
// that sends nothing. It keeps the private field mContext, which LiveApp.onCreate clears by
// reflection.
package com.ksy.statlibrary.log;

import android.content.Context;

public final class LogClient {

    private static final LogClient INSTANCE = new LogClient();

    @SuppressWarnings("unused")
    private Context mContext;

    private LogClient() {
    }

    public static LogClient getInstance() {
        return INSTANCE;
    }
}
