/*
 * Makes the test user premium by opening the premium offer, tapping its subscribe button and
 * completing the purchase that the tap left pending. The main looper runs between the steps, so
 * each step's posted work finishes before the next step starts.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Makes the user premium the only way the app allows: a purchase on the premium offer. */
public final class PremiumTestSupport {
    public static void buyPremium() {
        // The default offer is opened with key_premium set to walk_from_main_premium.
        buyPremium(new Intent(RuntimeEnvironment.getApplication(), PremiumActivity.class)
                .putExtra("key_premium", "walk_from_main_premium"));
    }

    /** Opens the offer with the given Intent and buys premium on it; returns the offer. */
    public static PremiumActivity buyPremium(Intent offer) {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class, offer).setup().get();
        activity.getBinding().btnSub.performClick();
        // This lets the click's posted work start the purchase before it is completed.
        shadowOf(Looper.getMainLooper()).idle();
        // The test fails here at once if no purchase was waiting.
        assertTrue(BillingClient.completePendingPurchase());
        // This delivers the purchase result to the screen before the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
