// Stand-in for Google Play Billing (com.android.billingclient; it needs the Play Store):
// which products (ids and type) a query asks for.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {

    private final List<String> skusList;
    private final String skuType;

    private SkuDetailsParams(List<String> skusList, String skuType) {
        this.skusList = skusList;
        this.skuType = skuType;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    @NonNull
    public List<String> getSkusList() {
        return skusList;
    }

    @NonNull
    public String getSkuType() {
        return skuType;
    }

    public static final class Builder {

        /**
         * Starts as an empty list, so build() without setSkusList makes an empty query here, while
         * Play Billing's builder throws IllegalArgumentException when no list was set.
         */
        private List<String> skusList = new ArrayList<>();
        private String skuType;

        private Builder() {
        }

        @NonNull
        public Builder setSkusList(@NonNull List<String> skusList) {
            this.skusList = new ArrayList<>(skusList);
            return this;
        }

        @NonNull
        public Builder setType(@NonNull String type) {
            skuType = type;
            return this;
        }

        @NonNull
        public SkuDetailsParams build() {
            if (skuType == null) {
                throw new IllegalArgumentException("SKU type must be set");
            }
            return new SkuDetailsParams(skusList, skuType);
        }
    }
}
