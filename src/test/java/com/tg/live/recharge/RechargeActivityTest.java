/*
 * Tests recharging through Google Play billing and through the H5 first-recharge page. setUp
 * resets BillingClient, seeds two SKUs, stores a login for account 10001, and waits until
 * GoogleProductManager has stored product IDs in MMKV. Screens therefore open with products
 * already fetched. Tests reach RechargeActivity from the Mine drawer, the room's gift panel or a
 * direct start, then pick a grid item, confirm, and read the result from toasts, screen texts or
 * the store's owned purchases. waitFor idles the main looper and sleeps 20 ms per round for up to
 * 10 s.
 */
package com.tg.live.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.url.GoogleProductManager;
import app.util.MmkvUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.tg.live.Phone;
import com.tg.live.R;
import com.tg.live.room.RoomJobsTest;
import com.tg.live.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The Google Play recharge screen and the H5 recharge page from the room's first-recharge offer. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        Phone.servers();
        // The reset comes before the SKUs are set, so every test starts from exactly these two
        // products.
        BillingClient.reset();
        // Prices are given in micros. Through sku(), 4990000 becomes the price "$4.99" and 9990000
        // becomes "$9.99".
        BillingClient.setSkuDetails(Arrays.asList(sku("100000015", "500 U coins", 4990000),
                sku("100000016", "1200 U coins", 9990000)));
        Phone.saveLogin("10001", "Alice", "13800000001");
        GoogleProductManager.INSTANCE.fetchGoogleProductIds();
        // Blocks until the fetch has written a non-empty GOOGLE_PRODUCT_IDS value.
        waitFor(() -> !MmkvUtils.get("GOOGLE_PRODUCT_IDS", "").isEmpty());
    }

    @Test
    public void confirmWithAProductOrdersAndTheStoreLeavesItUnpaid() {
        // from the start: the Mine drawer's Wallet row
        Activity main = phone.launch();
        main.findViewById(R.id.avatar).performClick();
        ArrayList<View> wallet = new ArrayList<>();
        View drawer = main.findViewById(R.id.fl_left);
        waitFor(() -> {
            // findViewsWithText appends to the list, so the loop ends on the first poll that finds
            // the Wallet label.
            drawer.findViewsWithText(wallet, "Wallet", View.FIND_VIEWS_WITH_TEXT);
            return !wallet.isEmpty();
        });
        ((View) wallet.get(0).getParent()).performClick();
        Activity screen = phone.settle();
        assertTrue(String.valueOf(screen), screen instanceof RechargeActivity);
        assertTrue(Phone.texts(screen).contains("500 U coins"));
        assertTrue(Phone.texts(screen).contains("1200 U coins"));

        // No toast has been shown yet, so the "Payment canceled" toast awaited below must come
        // from the confirm click.
        assertNull(ShadowToast.getTextOfLatestToast());
        pick(screen, 0);
        screen.findViewById(R.id.btn_confirm).performClick();
        // No purchase was queued in this test, so the purchase ends in the cancel toast.
        waitFor(() -> "Payment canceled".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void theGiftPanelsRechargeTextOpensRecharge() throws Exception {
        // from the start: the first hot anchor's room, its gift panel
        Activity room = RoomJobsTest.openRoom(phone, phone.launch(), "Luna");
        room.findViewById(R.id.giftRelativeLayout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Throws if no fragment tagged "gift" was added during the one-second idle.
        View panel = ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("gift").getView();
        ArrayList<View> recharge = new ArrayList<>();
        panel.findViewsWithText(recharge, room.getString(R.string.recharge), View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text contains the recharge string.
        recharge.get(0).performClick();
        assertTrue(String.valueOf(phone.settle()), phone.top() instanceof RechargeActivity);
    }

    @Test
    public void aPaidPurchaseIsConsumedAndItsCoinsShown() throws Exception {
        Activity screen = openRecharge();
        waitFor(() -> Phone.texts(screen).contains("coin is 5000"));
        // The queued purchase is for 100000015, the first SKU, which is what pick(screen, 0)
        // selects.
        BillingClient.setNextPurchase(new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"100000015\","
                + "\"purchaseToken\":\"tok-1\",\"purchaseState\":0}", "sig"));

        pick(screen, 0);
        screen.findViewById(R.id.btn_confirm).performClick();
        // The balance shown must rise from 5000 to 5500, the 500 coins of the first product.
        waitFor(() -> Phone.texts(screen).contains("coin is 5500"));
        // A second client asks the store for owned in-app purchases. An empty list means the app
        // consumed tok-1 after crediting it.
        BillingClient store = BillingClient.newBuilder(screen).setListener((r, p) -> { }).build();
        store.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        List<Purchase> owned = new ArrayList<>();
        store.queryPurchasesAsync(BillingClient.SkuType.INAPP, (r, list) -> owned.addAll(list));
        // Idling runs the query callback before owned is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the purchase is consumed", owned.isEmpty());
    }

    @Test
    public void confirmWithNoProductLeavesNoLoadingDialog() {
        RechargeActivity screen = (RechargeActivity) openRecharge();
        screen.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Confirming with nothing selected must leave no loading dialog showing.
        assertFalse(screen.isShowDialog());
    }

    @Test
    public void theRoomsFirstRechargeOfferStartsThePurchaseAndGooglepayOpensTheGrid() throws Exception {
        // from the start as Bob, who has never recharged (the paid-purchase test recharges Alice)
        Phone.saveLogin("10002", "Bob", "81200000002");
        Activity main = phone.launch();
        // Waits for MMKV's FIRST_GOOGLE_PRODUCT flag, which the room's first-recharge offer
        // depends on in this test.
        waitFor(() -> MmkvUtils.get("FIRST_GOOGLE_PRODUCT", false));
        // while the room opens, frames move the clock only as the test does (one frame lays the
        // room out): the first-recharge tip is seen before its 5 s are up
        ShadowChoreographer.setPaused(true);
        Activity room = RoomJobsTest.openRoom(phone, main, "Luna");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Frames are unpaused before the 5 s advance, so the tip's hiding can run normally.
        ShadowChoreographer.setPaused(false);
        View offer = room.findViewById(R.id.user_relativeLayout);
        assertTrue(offer.isShown());
        // the day's first-recharge tip hides after 5 s; the family-name marquee stays as it was
        View tip = room.findViewById(R.id.count_textView), marquee = room.findViewById(R.id.tv_family_name);
        assertTrue(tip.isShown());
        int marqueeVisibility = marquee.getVisibility();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(tip.isShown());
        // Only the tip hides. The marquee keeps the visibility it had before the 5 s passed.
        assertEquals(marqueeVisibility, marquee.getVisibility());
        offer.performClick();
        Activity page = phone.settle();
        assertTrue(String.valueOf(page), page instanceof RechargeWebActivity);
        WebView web = page.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl()
                .startsWith(System.getProperty("live.backend") + "/active/first/index.html?pid=202&"));
        WebViewClient client = shadowOf(web).getWebViewClient();

        assertNull(ShadowToast.getTextOfLatestToast());
        // Returning true shows the app handles this scheme itself rather than letting the WebView
        // load it.
        assertTrue(client.shouldOverrideUrlLoading(web, "peck://recharge/first"));
        waitFor(() -> "Payment canceled".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The googlepay scheme opens the native product grid over the page.
        assertTrue(client.shouldOverrideUrlLoading(web, "googlepay://recharge"));
        Activity grid = phone.settle();
        assertTrue(grid instanceof RechargeActivity);
        grid.onBackPressed();
        assertEquals(page, phone.settle());
        // The earlier cancel toast is cleared, so the wait below can only end on a toast shown
        // after this second request.
        ShadowToast.reset();
        assertTrue(client.shouldOverrideUrlLoading(web, "peck://recharge/first"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Payment canceled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUserTheServerSendsToTheWebGoesOnToTheWebRechargePage() {
        // An empty nickname is stored for account 10003. Starting RechargeActivity must then land
        // on WebActivity with the user's web recharge page.
        Phone.saveLogin("10003", "", "2025550103");
        Activity page = phone.start(new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class));
        assertTrue(String.valueOf(page), page instanceof WebActivity);
        assertTrue(page.getIntent().getStringExtra("href"), page.getIntent().getStringExtra("href").contains("/boom/index.html?user_id=10003&"));
    }

    private Activity openRecharge() {
        Activity screen = phone.start(new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class));
        assertTrue(screen instanceof RechargeActivity);
        return screen;
    }

    private void pick(Activity screen, int position) {
        RecyclerView grid = screen.findViewById(R.id.rv_goods_list);
        // Waits until the grid has laid out enough rows to hold the requested position.
        waitFor(() -> grid.getChildCount() > position);
        grid.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SkuDetails sku(String id, String title, long micros) throws Exception {
        // The price is micros / 1000000.0 formatted as a double, so 4990000 gives "$4.99". The
        // title is inserted as written.
        return new SkuDetails("{\"productId\":\"" + id + "\",\"type\":\"inapp\",\"price\":\"$"
                + micros / 1000000.0 + "\",\"price_amount_micros\":" + micros
                + ",\"price_currency_code\":\"USD\",\"title\":\"" + title + "\"}");
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeping between polls gives threads outside the main looper time to finish.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of letting the loop keep polling.
                throw new AssertionError(e);
            }
        }
    }
}
