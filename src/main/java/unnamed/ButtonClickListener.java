/*
 * One click listener class serves all three of PremiumActivity's buttons; the byte kind picks what
 * a click does.
 */
package unnamed;

import android.view.View;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;

/**
 * PremiumActivity's buttons: kind 0, subscribe, starts the purchase of the loaded product; kinds 1
 * and 2, the close crosses, leave the offer through startPurchase.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final byte kind;
    public final PremiumActivity activity;

    public ButtonClickListener(PremiumActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every kind except 0 goes to startPurchase, so kinds 1 and 2 behave the same; purchase
        // itself reports when productInfo is still null.
        switch (kind) {
            case 0:
                BillingHelper.purchase(activity, activity.productInfo);
                break;
            default:
                activity.startPurchase();
        }
    }
}
