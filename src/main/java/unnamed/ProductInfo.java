/*
 * Pairs the billing product's details with the offer token that purchases use.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

/** The premium product as billing found it, with the offer a purchase goes through. */
public final class ProductInfo {
    public final ProductDetails details;
    /**
     * Null when the product has no subscription offers; PurchaseCallback sets it from the first
     * offer.
     */
    public final String offerToken;

    public ProductInfo(ProductDetails details, String offerToken) {
        this.details = details;
        this.offerToken = offerToken;
    }
}
