// Stand-in for Google Play Billing (com.android.billingclient; it needs the Play Store):
// receives the purchases owned and not yet consumed.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.List;

public interface PurchasesResponseListener {

    void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases);
}
