// Stand-in for Google Play Billing (com.android.billingclient:billing): answers unpaid. Only a
// test's own call to BillingClient.completePendingPurchase() pays for the flow launched last.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
