// Stand-in for Google Play Billing (com.android.billingclient; it needs the Play Store):
// told the outcome of consuming a purchase.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface ConsumeResponseListener {

    void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken);
}
