package com.tg.library;

import android.app.Application;

import app.util.FontManager;

public class BaseApp extends Application{

    public static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before FontManager.init so anything reached from init already sees a non-null
        // getInstance().
        instance=this;
        FontManager.init(this);
    }
}
