// Stand-in for Google Play Billing (com.android.billingclient; it needs the Play Store):
// the response code and debug message of a billing call.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class BillingResult {

    private final int responseCode;
    private final String debugMessage;

    /**
     * Built only through this package-private constructor here, while Play Billing's BillingResult
     * is made with BillingResult.newBuilder().
     */
    BillingResult(int responseCode, @NonNull String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @NonNull
    public String getDebugMessage() {
        return debugMessage;
    }
}
