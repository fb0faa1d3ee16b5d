/*
 * Wraps the Play Billing client in a process-wide singleton that screens observe through their
 * lifecycle. onCreate counts the screen and connects. Once setup succeeds, products and unconsumed
 * purchases are queried and published in LiveData, while errors go to billingResponseCode. A
 * screen launches a purchase with a chosen SkuDetails, new purchases arrive through
 * onPurchasesUpdated, and a handled purchase is consumed by its token.
 */
package com.tg.live.recharge;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.MmkvUtils;

/**
 * The one Play Billing connection of the app, tied to the lifecycle of the recharge screens: it
 * connects on create and ends when the last of them is destroyed, loads the coin products named
 * by "GOOGLE_PRODUCT_IDS" and the purchases not consumed yet, and reports purchases and response
 * codes through LiveData.
 */
public class BillingClientLifecycle implements DefaultLifecycleObserver, PurchasesUpdatedListener,
        BillingClientStateListener {

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile BillingClientLifecycle instance;

    private final Application app;
    private BillingClient billingClient;
    private String platform;
    private String source;
    /** The recharge screens created and not yet destroyed; they share the connection. */
    private int screens;

    /** Purchases waiting to be reported to the server; observers remove what they submit. */
    private final MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>();
    /** Products by SKU id, in the order of the id list. */
    private final MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails = new MutableLiveData<>();
    /**
     * Holds the last response code worth reporting: setup and query failures, disconnection, and
     * every purchase result including OK. Null means there is nothing to report.
     */
    private final MutableLiveData<Integer> billingResponseCode = new MutableLiveData<>();

    private BillingClientLifecycle(Application app) {
        this.app = app;
    }

    /**
     * The Application passed on the first call is the one kept; later arguments are ignored.
     */
    public static BillingClientLifecycle getInstance(Application app) {
        if (instance == null) {
            synchronized (BillingClientLifecycle.class) {
                if (instance == null) {
                    instance = new BillingClientLifecycle(app);
                }
            }
        }
        return instance;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public MutableLiveData<List<Purchase>> getPurchases() {
        return purchases;
    }

    public MutableLiveData<Map<String, SkuDetails>> getSkusWithSkuDetails() {
        return skusWithSkuDetails;
    }

    public MutableLiveData<Map<String, SkuDetails>> getSkuDetailsLiveData() {
        return skusWithSkuDetails;
    }

    public MutableLiveData<Integer> getBillingResponseCode() {
        return billingResponseCode;
    }

    /** A new screen starts with no response code, so it is not told of an earlier screen's. */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // setValue runs at once on the main thread, where lifecycle callbacks arrive, so the reset
        // lands before any later postValue.
        billingResponseCode.setValue(null);
        screens++;
        if (billingClient == null) {
            // Built only on the first screen, with this object as the purchase listener.
            billingClient = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build();
        }
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The connection ends only when the last screen goes. For example, with two screens open,
        // destroying one leaves the count at 1 and the client connected.
        if (--screens == 0 && billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Both queries need a ready client, so they start only after setup has succeeded.
            querySkuDetails();
            queryPurchases();
        } else {
            billingResponseCode.postValue(billingResult.getResponseCode());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The loss is only reported. Nothing here reconnects; the next onCreate does, because it
        // finds the client not ready.
        billingResponseCode.postValue(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED);
    }

    /** Asks the store for the products whose ids the server sent, comma separated. */
    public void querySkuDetails() {
        if (billingClient == null) {
            return;
        }
        // A blank or missing value gives an empty id list. Ids are trimmed and blank ones dropped,
        // so " a, ,b" becomes [a, b].
        String ids = MmkvUtils.get("GOOGLE_PRODUCT_IDS", "");
        List<String> skus = new ArrayList<>();
        for (String id : Arrays.asList(TextUtils.isEmpty(ids) ? new String[0] : ids.split(","))) {
            if (!id.trim().isEmpty()) skus.add(id.trim());
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skus).setType(BillingClient.SkuType.INAPP).build();
        billingClient.querySkuDetailsAsync(params, (result, list) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                billingResponseCode.postValue(result.getResponseCode());
            }
            // Results are ordered by the id list, and ids the store does not return are left out.
            // The map is posted even when it is empty or the query failed, so every query gives
            // observers an answer.
            Map<String, SkuDetails> found = new LinkedHashMap<>();
            if (list != null) {
                for (String sku : skus) {
                    for (SkuDetails details : list) {
                        if (sku.equals(details.getSku())) found.put(sku, details);
                    }
                }
            }
            skusWithSkuDetails.postValue(found);
        });
    }

    private void queryPurchases() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (result, list) -> {
            // Only a non-empty OK result is posted, so an empty answer does not overwrite
            // purchases still waiting to be submitted.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && !list.isEmpty()) {
                // Copied, so observers can remove entries without touching the billing library's
                // list.
                purchases.postValue(new ArrayList<>(list));
            }
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // Every result is posted, including a cancelled flow, so the screen can react to it.
        billingResponseCode.postValue(billingResult.getResponseCode());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            purchases.postValue(new ArrayList<>(list));
        }
    }

    /**
     * Starts the store's purchase flow; the server order id travels as the obfuscated account id
     * so the reported purchase can be matched to its order.
     */
    public void launchBillingFlow(Activity activity, @Nullable SkuDetails skuDetails, String orderId, String userId) {
        // Returns without posting a code when there is no client or no product was chosen.
        if (billingClient == null || skuDetails == null) {
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .setObfuscatedAccountId(orderId)
                .setObfuscatedProfileId(userId)
                .build();
        // launchBillingFlow returns at once; the purchase itself arrives later in
        // onPurchasesUpdated.
        BillingResult result = billingClient.launchBillingFlow(activity, params);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            billingResponseCode.postValue(result.getResponseCode());
        }
    }

    /**
     * Consuming a purchase lets the same coin product be bought again. Only failures are reported;
     * success is silent.
     */
    public void consumePurchase(String purchaseToken) {
        if (billingClient == null) {
            return;
        }
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        billingClient.consumeAsync(params, (result, token) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                billingResponseCode.postValue(result.getResponseCode());
            }
        });
    }
}
