// Stand-in for Google Play Billing (com.android.billingclient; it needs the Play Store):
// receives the products found by querySkuDetailsAsync.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList);
}
