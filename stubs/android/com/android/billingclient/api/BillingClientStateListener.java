// Stand-in for Google Play Billing (com.android.billingclient; it needs the Play Store):
// told when the connection is set up or lost.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface BillingClientStateListener {

    void onBillingSetupFinished(@NonNull BillingResult billingResult);

    void onBillingServiceDisconnected();
}
