/*
 * Static Play Billing state for the premium screen. connect must run first: it builds
 * billingClient with the callback as purchase listener and starts the connection, and
 * queryProduct, purchase and acknowledge all use that client. Store answers arrive later on
 * PurchaseCallback, which also receives product details and acknowledgement results. report
 * forwards status text to the reporter given to connect.
 */
package unnamed;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Play Billing for the premium offer: connect, the product's name, the purchase and its
 * acknowledgement. PurchaseCallback gets every answer; only a completed purchase unlocks premium.
 */
public final class BillingHelper {
    /** Read and cleared by PremiumActivity; when set, its onDestroy logs App_destroy. */
    public static boolean analyticsEnabled;
    /**
     * Null until connect runs, and replaced on every later connect.
     */
    public static BillingClient billingClient;
    public static Function1<? super String, Unit> statusReporter;

    public static void connect(Activity activity, PurchaseCallback callback, Function1<? super String, Unit> reporter) {
        statusReporter = reporter;
        // The same callback serves as purchase-update listener and connection listener;
        // enablePendingPurchases is set before build.
        billingClient = BillingClient.newBuilder(activity).setListener(callback).enablePendingPurchases().build();
        billingClient.startConnection(callback);
    }

    /** Asks the store for the premium subscription named by R.string.premium_product_id. */
    public static void queryProduct(Activity activity, PurchaseCallback callback) {
        // The product id comes from resources; SUBS makes the query look for subscription
        // products.
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(activity.getString(R.string.premium_product_id))
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product)).build(), callback);
    }

    public static String getProductName(ProductInfo productInfo) {
        // A missing product gives an empty name instead of failing.
        return productInfo == null ? "" : productInfo.details.getName();
    }

    /** Opens the store's purchase for the product; the outcome comes to PurchaseCallback. */
    public static void purchase(Activity activity, ProductInfo productInfo) {
        // Without a client or product nothing is launched; the reason goes to the reporter.
        if (billingClient == null || productInfo == null) {
            report("Billing: product not loaded");
            return;
        }
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productInfo.details)
                .setOfferToken(productInfo.offerToken)
                .build();
        // The result only says whether the store's screen opened; the purchase itself arrives
        // later on PurchaseCallback.
        BillingResult result = billingClient.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
        report("Billing flow: " + result.getResponseCode() + " " + result.getDebugMessage());
    }

    public static void acknowledge(Purchase purchase, PurchaseCallback callback) {
        // The purchase token names which purchase is acknowledged; the answer comes back to
        // callback.
        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build(), callback);
    }

    public static void report(String message) {
        // Messages sent before connect sets a reporter are dropped.
        if (statusReporter != null) {
            statusReporter.invoke(message);
        }
    }
}
