/*
 * Exercises the settings area reached from the main screen's avatar drawer: profile editing,
 * logout, language choice, and the about page with its three legal documents. setUp stores Alice's
 * login before each test, so launch is expected to land on MainActivity. openSettings opens the
 * drawer by hand. After each click the tests call phone.settle and treat its result as the
 * activity now on top. Results are checked where they are kept: the server profile over HTTP at
 * live.backend, and the login and language values in MmkvUtils.
 */
package com.tg.live.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;

import app.legal.LegalLinks;
import app.user.LoginManager;
import app.util.MmkvUtils;

import com.tg.live.Phone;
import com.tg.live.R;
import com.tg.live.home.MainActivity;
import com.tg.live.login.LoginActivity;
import com.tg.live.setting.setdata.SetDataActivity;
import com.tg.live.web.WebActivity;
import com.zalveren.library.entity.LoginEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import java.util.Locale;
import java.util.function.BooleanSupplier;

/** Settings, profile, logout, language and about from MainActivity against the stand-in backend, logged in as Alice (10001). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Phone phone = new Phone();

    @Before
    public void setUp() {
        Phone.servers();
        Phone.saveLogin("10001", "Alice", "13800000001");
    }

    @Test
    public void settingsShowsTheIdSavesAnEditedProfileAndLogsOut() throws Exception {
        Activity settings = openSettings();
        // The settings screen must show the logged-in user's id.
        assertTrue(Phone.texts(settings).contains("10001"));

        settings.findViewById(R.id.zhibo_set_main).performClick();
        // zhibo_set_main must open the profile editor, SetDataActivity.
        Activity edit = phone.settle();
        assertTrue(edit instanceof SetDataActivity);
        ((EditText) edit.findViewById(R.id.et_nickname)).setText("Alicia");
        edit.findViewById(R.id.btn_save).performClick();
        // The editor finishing is taken as the sign that the save completed; waitFor allows about
        // 10 s.
        waitFor(edit::isFinishing);
        assertEquals("Profile saved", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The new nickname must reach the server's profile, not just the screen.
        assertTrue(profileOnTheServer().contains("\"nick_nm\":\"Alicia\""));
        assertEquals(settings, phone.settle());
        settings.finish();
        // With settings closed, MainActivity is back on top and must show the new nickname.
        Activity main = phone.settle();
        assertTrue(Phone.texts(main).contains("Alicia"));

        click(main, "Settings");
        // zhibo_set_tui must log out to LoginActivity and clear the saved login entity.
        phone.settle().findViewById(R.id.zhibo_set_tui).performClick();
        assertTrue(phone.settle() instanceof LoginActivity);
        assertNull(MmkvUtils.getParcelable("SERIALIZE_LOGIN_ENTITY", LoginEntity.class));

        LoginManager.getInstance().loadSavedLogin();
        // Reloading the saved login and launching a fresh Phone must still land on login, which
        // shows that the logout was stored and not only held in memory.
        assertTrue(new Phone().launch() instanceof LoginActivity);
    }

    @Test
    public void aPickedLanguageIsSavedAndTheAppRelaunchesInIt() throws Exception {
        click(openSettings(), "Language");
        Activity screen = phone.settle();
        click(screen, "繁體中文");
        // The test expects this pick to be saved as choice 2 and MainActivity to be relaunched
        // with the TRADITIONAL_CHINESE locale.
        click(screen, "Confirm");

        Activity relaunched = phone.settle();
        assertEquals(2, MmkvUtils.getLanguageSelect());
        assertTrue(screen.isFinishing());
        assertTrue(relaunched instanceof MainActivity);
        assertEquals(Locale.TRADITIONAL_CHINESE, relaunched.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void theRightButtonWithNoPickDoesNothing() throws Exception {
        click(openSettings(), "Language");
        Activity screen = phone.settle();
        click(screen, "Confirm");

        // With nothing picked, Confirm must leave the same screen on top and the saved choice at
        // 0.
        assertEquals(screen, phone.settle());
        assertEquals(0, MmkvUtils.getLanguageSelect());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheThreeDocuments() throws Exception {
        click(openSettings(), "About us");
        Activity screen = phone.settle();
        assertTrue(screen instanceof AboutUsActivity);
        assertTrue(Phone.texts(screen).contains("TG Live：V1.0.0.1.1"));

        String[] rows = {"User Agreement", "Privacy Policy", "Anchor Protocol"};
        // rows and urls are paired by index. Each row must open WebActivity with its URL in the
        // href extra.
        String[] urls = {LegalLinks.agreementUrl, LegalLinks.privacyUrl, LegalLinks.anchorProtocolUrl};
        for (int i = 0; i < rows.length; i++) {
            click(screen, rows[i]);
            Activity page = phone.settle();
            assertTrue(page instanceof WebActivity);
            assertEquals(urls[i], page.getIntent().getStringExtra("href"));
            WebView web = Phone.find(page.getWindow().getDecorView(), WebView.class);
            assertEquals(System.getProperty("live.backend") + urls[i].replaceFirst("^https?://[^/]+", ""),
                    shadowOf(web).getLastLoadedUrl());
            page.finish();
            // Finishing the document page must bring the about screen back on top before the next
            // row is clicked.
            assertEquals(screen, phone.settle());
        }
    }

    /** MainActivity (saved login) → avatar opens the Mine drawer → its Settings row. */
    private Activity openSettings() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Activity main = phone.launch();
        assertTrue(main instanceof MainActivity);
        // Clicking the avatar starts the drawer's slide. The loop below steps it 30 times, 20 ms
        // of looper clock apart, which is about 600 ms in all.
        main.findViewById(R.id.avatar).performClick();
        // Robolectric never draws, so the drawer's slide (stepped from computeScroll on each drawn frame) is stepped here
        for (int i = 0; i < 30; i++, shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))) {
            ((DrawerLayout) main.findViewById(R.id.dl_main)).computeScroll();
        }
        phone.settle();
        // The Settings row only counts once the drawer shows it.
        waitFor(() -> Phone.findText(main.getWindow().getDecorView(), "Settings") != null);
        click(main, "Settings");
        Activity settings = phone.settle();
        assertTrue(settings instanceof SettingsActivity);
        return settings;
    }

    private static String profileOnTheServer() throws Exception {
        // Reads Alice's profile straight from the backend, to check that an edit was stored.
        URL url = new URL(System.getProperty("live.backend") + "/news/getuserinfo/info.html?uid=10001");
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 500 rounds of looper idling and 20 ms of real sleep, about 10 s in all. It
        // then asserts the condition, so a timeout fails the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Clicks the shown text's nearest clickable view (the row holding it). */
    private void click(Activity screen, String text) {
        View view = Phone.findText(screen.getWindow().getDecorView(), text);
        // Climbs from the matched text to its first clickable ancestor; for example, a label
        // inside a clickable row clicks the row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
