/*
 * Abstract activity that wires up subclasses in a fixed order: onCreate sets the layout id from
 * setLayout, then calls the empty hooks initView, initData and initObserver, so views exist before
 * data and observers are set up. The helpers return this activity as context or activity, give the
 * window's content frame, and start an activity by class.
 */
package com.tg.modulebase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.module.core.action.ClickAction;
import app.module.core.action.HandlerAction;

/**
 * Base of the app's activities: onCreate sets the layout from setLayout(), then runs initView,
 * initData and initObserver in that order.
 */
public abstract class BaseActivity extends AppCompatActivity implements ClickAction, HandlerAction {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setLayout must return a valid layout resource; it runs before initView so findViewById
        // already works there.
        setContentView(setLayout());
        initView();
        initData();
        initObserver();
    }

    public abstract int setLayout();

    public void initView() {
    }

    public void initData() {
    }

    public void initObserver() {
    }

    public ViewGroup getContentView() {
        // ID_ANDROID_CONTENT is the frame that holds the layout set in onCreate.
        return findViewById(Window.ID_ANDROID_CONTENT);
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }
}
