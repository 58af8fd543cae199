/*
 * Runs a settings action once the interstitial gate reports back. The Boolean, whether the ad was
 * shown, is ignored, so both outcomes continue the same way.
 */
package unnamed;

import android.content.Intent;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.localization.activity.LocalizeActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.settings.activity.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * SettingsActivity's actions behind the interstitial gate (SettingsClickListener): kind 0, the
 * toolbar's back arrow, closes the screen; kind 1, the language row, opens LocalizeActivity
 * marked as coming from the main screens.
 */
public final class SettingsDialogListener implements Function1<Boolean, Unit> {
    public final byte kind;
    public final SettingsActivity activity;

    public SettingsDialogListener(SettingsActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean shown) {
        // Kind 0 only closes the settings screen. Any other kind opens LocalizeActivity and leaves
        // settings on the back stack.
        switch (kind) {
            case 0:
                activity.finish();
                break;
            default:
                Intent intent = new Intent(activity, LocalizeActivity.class);
                // Passes the same walk_from_main_premium code that PurchaseCallback compares
                // against the premium screen's intent code.
                intent.putExtra("key_premium", "walk_from_main_premium");
                activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
