// Stand-in for Google Play Billing (com.android.billingclient:billing): answers unpaid. Only a
// test's own call to BillingClient.completePendingPurchase() pays for the flow launched last.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** A product as the store knows it: by its id and type; its name is its id. */
public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return productId;
    }

    /** A subscription has one base offer; other products have none. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        if (!BillingClient.ProductType.SUBS.equals(productType)) {
            return null;
        }
        return Collections.singletonList(new SubscriptionOfferDetails(productId + ":base"));
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
