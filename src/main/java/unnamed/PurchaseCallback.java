/*
 * Receives every billing callback of the premium screen in one object. A successful connection
 * triggers the product query, whose details reach the activity on the main thread. A purchase
 * update grants premium and then leaves the offer. Failures at any step are only reported through
 * BillingHelper and change nothing on screen.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;

import java.util.List;

/**
 * PremiumActivity's billing answers (kind 4): once connected the product is asked for; its
 * details set the subscribe button's label; a completed purchase is acknowledged, saves premium
 * and opens the next screen, or, opened from the main screens, leaves the offer as its cross does.
 * A flow that ends unpaid leaves the user on the offer.
 */
public final class PurchaseCallback implements BillingClientStateListener, ProductDetailsResponseListener,
        PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    public final byte kind;
    public final PremiumActivity activity;

    public PurchaseCallback(PremiumActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        BillingHelper.report("Billing setup: " + billingResult.getResponseCode());
        // Only an OK setup leads to the product query. Other codes are reported, with no retry
        // here.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            BillingHelper.queryProduct(activity, this);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // A lost connection is only reported; no reconnect is attempted here.
        BillingHelper.report("Billing disconnected");
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        // An error code, a null list or an empty list all end here, so the button keeps its
        // previous label.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null || list.isEmpty()) {
            BillingHelper.report("Billing product: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
            return;
        }
        // Only the first product returned is used.
        ProductDetails details = list.get(0);
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        // The first subscription offer's token is the one a purchase will use. If there are no
        // offers, the token is null.
        ProductInfo info = new ProductInfo(details, offers == null || offers.isEmpty() ? null : offers.get(0).getOfferToken());
        // The store may answer on its own thread; the button is set on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            activity.productInfo = info;
            activity.updateButtonText();
        });
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed flow, or an OK with no purchase list, is reported and leaves the
        // user on the offer.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            BillingHelper.report("Billing purchase: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
            return;
        }
        // Pending or other non-purchased entries are skipped. The first purchased entry is handled
        // and then the method returns, so at most one purchase triggers navigation.
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // Only purchases not yet acknowledged are sent for acknowledgement. Premium is saved
            // right away, without waiting for that response.
            if (!purchase.isAcknowledged()) {
                BillingHelper.acknowledge(purchase, this);
            }
            LocaleStore.setPremium(true);
            ActivityNavigator.companion.getInstance().isPurchased = true;
            // When the activity's intent code is walk_from_main_premium, startPurchase is called
            // instead of openNextScreen.
            if ("walk_from_main_premium".equals(activity.intentCode)) {
                activity.startPurchase();
            } else {
                activity.openNextScreen();
            }
            return;
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BillingHelper.report("Billing acknowledge: " + billingResult.getResponseCode());
    }
}
