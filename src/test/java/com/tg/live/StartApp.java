/*
 * Runs Phone once against the Backend and reports on standard output the resumed activity's class,
 * its visible texts and the path of a screenshot.
 */
package com.tg.live;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start (README): boots the real LiveApp under Robolectric with the stand-in servers running,
 * launches the launch intent, lets the app settle, then prints the resumed screen's texts and
 * writes a PNG of it to target/start.png. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Phone.servers();
        Activity screen = new Phone().launch();
        System.out.println("Resumed: " + screen.getClass().getName());
        for (String text : Phone.texts(screen)) {
            System.out.println("  " + text);
        }
        // The path is relative to the working directory, and the target folder must already exist,
        // because FileOutputStream does not create parent folders.
        File png = new File("target/start.png");
        // Drawing real pixels relies on the class's native graphics mode.
        Phone.screenshot(screen, png);
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
