// Stand-in for Google Play Billing (com.android.billingclient; it needs the Play Store). It
// answers as a store where nothing is paid: the connection sets up OK; product queries return
// the products a test set with setSkuDetails (none otherwise); a purchase flow ends in
// USER_CANCELED with no purchase. Only a test's own call to setNextPurchase makes the next flow
// end in OK with that purchase (carrying the flow's obfuscated ids), which then stays owned until
// consumed. Every answer is posted on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {

        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {

        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    /** Test-set store state, shared by every client. */
    private static final List<SkuDetails> storeSkus = new ArrayList<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static Purchase nextPurchase;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
    }

    /** Test hook: the products the store offers (null or empty for none). */
    public static synchronized void setSkuDetails(@Nullable List<SkuDetails> skuDetails) {
        storeSkus.clear();
        if (skuDetails != null) {
            storeSkus.addAll(skuDetails);
        }
    }

    /** Test hook: the next purchase flow succeeds with this purchase (null clears it). */
    public static synchronized void setNextPurchase(@Nullable Purchase purchase) {
        nextPurchase = purchase;
    }

    /** Test hook: no products, no pending or owned purchase. */
    public static synchronized void reset() {
        storeSkus.clear();
        owned.clear();
        nextPurchase = null;
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        // The context is ignored here; in Play Billing the built client uses it to bind to the
        // Play Store service.
        return new Builder();
    }

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        @NonNull
        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull
        public Builder enablePendingPurchases() {
            // Does nothing here. In Play Billing, build refuses a builder on which this was not
            // called, and this stub's build does not check it.
            return this;
        }

        @NonNull
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(@NonNull BillingClientStateListener listener) {
        // Ready at once and always OK, before the setup callback even runs. In Play Billing the
        // client becomes ready only once the Play service connects, and setup can report an error.
        ready = true;
        BillingResult ok = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> listener.onBillingSetupFinished(ok));
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(@NonNull SkuDetailsParams params,
            @NonNull SkuDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onSkuDetailsResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), null));
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (SkuDetails sku : storeSkus) {
                if (params.getSkusList().contains(sku.getSku())
                        && params.getSkuType().equals(sku.getType())) {
                    found.add(sku);
                }
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /**
     * Returns OK (the flow started) and later reports to the PurchasesUpdatedListener:
     * USER_CANCELED with no purchase, unless a test set the next purchase.
     */
    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        }
        Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = nextPurchase;
            nextPurchase = null;
            if (purchase != null) {
                purchase = withAccount(purchase, params);
                owned.add(purchase);
            }
        }
        if (purchase == null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "User canceled"), null));
        } else {
            List<Purchase> purchases = Collections.singletonList(purchase);
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.OK, ""), purchases));
        }
        return result(BillingResponseCode.OK, "");
    }

    public void consumeAsync(@NonNull ConsumeParams params, @NonNull ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        int code;
        if (!ready) {
            code = BillingResponseCode.SERVICE_DISCONNECTED;
        } else {
            code = BillingResponseCode.ITEM_NOT_OWNED;
            synchronized (BillingClient.class) {
                for (int i = 0; i < owned.size(); i++) {
                    if (owned.get(i).getPurchaseToken().equals(token)) {
                        owned.remove(i);
                        code = BillingResponseCode.OK;
                        break;
                    }
                }
            }
        }
        BillingResult answer = result(code, "");
        mainHandler.post(() -> listener.onConsumeResponse(answer, token));
    }

    /** Owned purchases of this type that are not consumed yet. */
    public void queryPurchasesAsync(@NonNull String skuType, @NonNull PurchasesResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"),
                    new ArrayList<>()));
            return;
        }
        List<Purchase> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : owned) {
                // Every owned purchase is listed for INAPP whatever its own type, and SUBS always
                // gives an empty list. Play lists the purchases of the asked type.
                if (SkuType.INAPP.equals(skuType)) {
                    found.add(purchase);
                }
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), found));
    }

    /** As Play does, the purchase carries the flow's obfuscated account and profile ids. */
    private static Purchase withAccount(Purchase purchase, BillingFlowParams params) {
        try {
            JSONObject json = new JSONObject(purchase.getOriginalJson());
            if (!json.has("obfuscatedAccountId") && params.obfuscatedAccountId != null) {
                json.put("obfuscatedAccountId", params.obfuscatedAccountId);
            }
            if (!json.has("obfuscatedProfileId") && params.obfuscatedProfileId != null) {
                json.put("obfuscatedProfileId", params.obfuscatedProfileId);
            }
            return new Purchase(json.toString(), purchase.getSignature());
        } catch (JSONException e) {
            return purchase;
        }
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }
}
