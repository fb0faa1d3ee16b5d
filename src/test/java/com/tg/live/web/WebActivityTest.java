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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J36: the in-app browser and the bottom web dialog. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static final String MALL = "https://live.service.example/mall/index.html?user_id=10001&pid=202";

    private final Application app = RuntimeEnvironment.getApplication();
    private final Phone phone = new Phone();

    @Before
    public void setUp() {
        Phone.servers();
    }

    @Test
    public void webActivityLoadsRoutesLinksAndClosesFromThePage() {
        Activity page = open();
        WebView web = page.findViewById(R.id.mWeb);
        assertEquals(System.getProperty("live.backend") + "/mall/index.html?user_id=10001&pid=202",
                shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(web, "https://dl.example/app.apk"));
        assertEquals("https://dl.example/app.apk", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(client.shouldOverrideUrlLoading(web, "https://x.example/a.html?open=2"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepay=1"));
        assertEquals("weixin://wap/pay?prepay=1", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(client.shouldOverrideUrlLoading(web, "googlepay://recharge"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.tishi1), ShadowToast.getTextOfLatestToast());

        phone.newIntent(new Intent(app, WebActivity.class).putExtra("pay_result", "cancel"));
        assertEquals("javascript:payResult(2)", shadowOf(web).getLastLoadedUrl());

        ((WebActivity.JavaScriptInterface) shadowOf(web).getJavascriptInterface("local_kingkr_obj")).closeWeb();
        assertTrue(page.isFinishing());
    }

    @Test
    public void yaoguoLinkClosesThePage() {
        Activity page = open();
        WebView web = page.findViewById(R.id.mWeb);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yaoguo://Suc"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void withNoNetworkThePageIsNotLoaded() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        WebView web = open().findViewById(R.id.mWeb);
        assertNull(shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void webDialogLoadsOpensRechargeAndClosesFromThePage() {
        Activity host = open();
        WebDialog dialog = new WebDialog(host, R.style.dialog_style_login_full, false);
        dialog.showDialog(MALL, 0);
        WebView web = dialog.findViewById(R.id.webView);
        assertEquals(System.getProperty("live.backend") + "/mall/index.html?user_id=10001&pid=202",
                shadowOf(web).getLastLoadedUrl());

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "googlepay://recharge"));
        assertEquals(RechargeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        ((WebDialog.JavaScriptInterface) shadowOf(web).getJavascriptInterface("local_kingkr_obj")).closeWeb();
        assertFalse(dialog.isShowing());
    }

    private Activity open() {
        Activity page = phone.start(new Intent(app, WebActivity.class).putExtra("href", MALL));
        assertTrue(page instanceof WebActivity);
        return page;
    }
}
