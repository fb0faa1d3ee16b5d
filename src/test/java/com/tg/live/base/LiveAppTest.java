package com.tg.live.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.user.LoginManager;

import com.zalveren.library.entity.LoginEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveAppTest {
    @Test
    public void onCreateWithNothingSavedLeavesTheNeedsLoginEntry() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LiveApp);
        shadowOf(Looper.getMainLooper()).idle();
        LoginEntity login = LoginManager.getInstance().getLiveUser().getValue();
        assertTrue(login.isNeedLogin());
        assertEquals("", login.getToken());
    }
}
