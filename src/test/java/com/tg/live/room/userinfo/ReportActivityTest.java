/*
 * Opens the report screen about user 10002 while logged in as 10001, and checks that two bad
 * submissions are refused with a toast and leave the screen open. setUp runs before each test, so
 * the servers and the saved login exist before open starts the activity. waitForToast polls for
 * the expected text. Each round moves the main looper 100 ms of clock and sleeps 50 ms of real
 * time, so background answers can arrive. It stops after 100 rounds, about 10 s of looper time and
 * 5 s real, and then asserts.
 */
package com.tg.live.room.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.tg.live.Phone;
import com.tg.live.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The report screen's refusals; the report itself is made from the room's user card in RoomPanelsTest. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    private final Phone phone = new Phone();

    @Before
    public void setUp() {
        Phone.servers();
        Phone.saveLogin("10001", "Alice", "13800000001");
    }

    private Activity open() {
        return phone.start(new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("userid", "10002"));
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void waitForToast(String text) {
        for (int i = 0; i < 100 && !text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertEquals(text, String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aTextOverFortyCharactersIsRefused() {
        Activity report = open();
        ((EditText) report.findViewById(R.id.et_repourt)).setText("12345678901234567890123456789012345678901");
        // The text set above is 41 characters long, one past forty, so submit must be refused with
        // the jubao_long toast.
        report.findViewById(R.id.txt_submit).performClick();
        waitForToast(string(R.string.jubao_long));
        // A refusal must not finish the activity.
        assertFalse(report.isFinishing());
    }

    @Test
    public void nothingChosenAsksForAReason() {
        Activity report = open();
        // Only the text box is clicked, so no reason has been chosen when submit is pressed.
        report.findViewById(R.id.et_repourt).performClick();
        report.findViewById(R.id.txt_submit).performClick();
        waitForToast(string(R.string.jubao7));
        assertFalse(report.isFinishing());
    }
}
