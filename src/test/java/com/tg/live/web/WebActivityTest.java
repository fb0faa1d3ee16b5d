/*
 * Checks the in-app browser opened from the home trophy and the hourly ranking dialog opened in a
 * room, both against the backend at live.backend. setUp logs in as Alice and launches MainActivity
 * before each test. It keeps that activity in main, so the tests can click the trophy and check
 * that closing the page returns to it. Both screens are driven through what Robolectric's WebView
 * shadow records: the last loaded URL, the WebViewClient whose shouldOverrideUrlLoading routes
 * links, and the JavaScript interface registered as local_kingkr_obj.
 */
package com.tg.live.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tg.live.Phone;
import com.tg.live.R;
import com.tg.live.recharge.RechargeActivity;
import com.tg.live.room.RoomJobsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The in-app browser from the home trophy and the bottom web dialog from a room, from the start as Alice. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Phone phone = new Phone();
    private Activity main;

    @Before
    public void setUp() {
        Phone.servers();
        Phone.saveLogin("10001", "Alice", "");
        main = phone.launch();
    }

    @Test
    public void theRankingPageLoadsRoutesLinksTakesThePayResultAndClosesFromThePage() {
        Activity page = openTheRankingPage();
        WebView web = page.findViewById(R.id.mWeb);
        // Only the start of the URL is fixed: the backend path with pid 202 and country_code ID,
        // followed by more query parameters.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(
                System.getProperty("live.backend") + "/oversealist/overseaxtreme.html?pid=202&country_code=ID&"));
        WebViewClient client = shadowOf(web).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(web, "https://dl.example/app.apk"));
        // An .apk link is handled by starting an activity with that URL as its data.
        assertEquals("https://dl.example/app.apk", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(client.shouldOverrideUrlLoading(web, "https://x.example/a.html?open=2"));
        // A link carrying open=2 is handed to an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepay=1"));
        assertEquals("weixin://wap/pay?prepay=1", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(client.shouldOverrideUrlLoading(web, "googlepay://recharge"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.tishi1), ShadowToast.getTextOfLatestToast());

        // the pay app's answer comes back to the page on top
        phone.newIntent(new Intent(app, WebActivity.class).putExtra("pay_result", "cancel"));
        // A new intent with pay_result cancel reaches the page on top, which reports it to the
        // page script as payResult(2).
        assertEquals("javascript:payResult(2)", shadowOf(web).getLastLoadedUrl());

        ((WebActivity.JavaScriptInterface) shadowOf(web).getJavascriptInterface("local_kingkr_obj")).closeWeb();
        // closeWeb is called as the page's script would call it: it finishes the page, and
        // MainActivity is on top again.
        assertTrue(page.isFinishing());
        assertEquals(main, phone.settle());

        page = openTheRankingPage();
        web = page.findViewById(R.id.mWeb);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yaoguo://Suc"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void withNoNetworkThePageIsNotLoaded() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the page never loads a URL, so the shadow's last loaded URL stays
        // null.
        shadowOf(cm).setActiveNetworkInfo(null);
        WebView web = openTheRankingPage().findViewById(R.id.mWeb);
        assertNull(shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theRoomsHourlyRankingDialogLoadsOpensRechargeAndClosesFromThePage() throws Exception {
        Activity room = RoomJobsTest.openRoom(phone, main, "Luna");
        // Clicking the room's top bar must show a WebDialog.
        room.findViewById(R.id.top_constraintLayout).performClick();
        WebDialog dialog = (WebDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView web = dialog.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl()
                .startsWith(System.getProperty("live.backend") + "/overhourlist/index.html?"));

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "googlepay://recharge"));
        assertTrue(phone.settle() instanceof RechargeActivity);

        ((WebDialog.JavaScriptInterface) shadowOf(web).getJavascriptInterface("local_kingkr_obj")).closeWeb();
        // The dialog's own closeWeb dismisses the dialog rather than finishing the room.
        assertFalse(dialog.isShowing());
    }

    /** The home trophy opens the ranking page in the in-app browser. */
    private Activity openTheRankingPage() {
        main.findViewById(R.id.iv_trophy).performClick();
        Activity page = phone.settle();
        // If some other activity opened, the assertion message names it.
        assertTrue(String.valueOf(page), page instanceof WebActivity);
        return page;
    }
}
