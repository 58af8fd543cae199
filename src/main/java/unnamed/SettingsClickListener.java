/*
 * Handles clicks on the settings screen, with one listener per control and a byte mode fixed at
 * construction choosing what each click does. Most modes build an Intent and start it from the
 * held SettingsActivity: sharing or opening the app's store listing, opening another page or the
 * store's subscriptions page, the premium screen, or the policy page. The other modes hand off to
 * SettingsHelper, the consent form, ActivityNavigator's premium check, or the activity's rating
 * dialog, which is reset before it is shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.settings.activity.SettingsActivity;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values 0 to 9 each have a case, and every other value,
     * negative bytes included, falls through to the policy page.
     */
    public final byte mode;
    /**
     * Supplies the package name and string resources, and is the context that every intent here is
     * started from.
     */
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, byte mode){
        this.mode=mode;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view){
        switch (this.mode) {
            case 0:
                // A failed start, such as when no installed app can handle the intent, is printed
                // and the click is dropped; the other link cases and the default case behave the
                // same way.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The shared text is the store link with this app's own package name appended
                    // after id=, so each build shares its own listing.
                    intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    // Wrapping the intent in a chooser makes the system show an app picker titled
                    // Share via, even when a default sharing app is set.
                    activity.startActivity(Intent.createChooser(intent, "Share via"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The address comes from the more_app string resource rather than being built
                    // here.
                    intent.setData(Uri.parse(activity.getString(R.string.more_app)));
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                // This case and the other non-link cases catch nothing, so any exception they
                // raise reaches the click dispatch.
                SettingsHelper.sendFeedback(activity);
                return;
            case 3:
                // Every outcome of the privacy options form reaches this listener.
                UserMessagingPlatform.showPrivacyOptionsForm(activity, new ConsentDismissListener());
                return;
            case 4:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Opens the same store listing that mode 0 shares, this time directly.
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                SettingsActivity settingsActivity6 = this.activity;
                // Modes 5 and 8 both go through ActivityNavigator.checkPremium and differ only in
                // the dialog listener's byte.
                ActivityNavigator.checkPremium(ActivityNavigator.companion.getInstance(), settingsActivity6, new SettingsDialogListener(settingsActivity6, (byte) 0));
                return;
            case 6:
                try {
                    Uri subscriptionsUri = Uri.parse("https://play.google.com/store/account/subscriptions");
                    // Opens the account's subscriptions page in the store, not this app's listing.
                    activity.startActivity(new Intent("android.intent.action.VIEW", subscriptionsUri));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 7:
                // An explicit intent to PremiumActivity that carries walk_from_main_premium under
                // key_premium.
                Intent intent = new Intent(activity, PremiumActivity.class);
                intent.putExtra("key_premium", "walk_from_main_premium");
                activity.startActivity(intent);
                return;
            case 8:
                SettingsActivity settingsActivity7 = this.activity;
                ActivityNavigator.checkPremium(ActivityNavigator.companion.getInstance(), settingsActivity7, new SettingsDialogListener(settingsActivity7, (byte) 1));
                return;
            case 9:
                // The helper comes from the activity's ratingHelperLazy; its binding and dialog
                // must already be assigned, or the checks below throw.
                RatingDialogHelper ratingHelper = (RatingDialogHelper) activity.ratingHelperLazy.getValue();
                // Clearing the rating and all five stars makes each showing start with no star
                // chosen, whatever the previous use left behind.
                ratingHelper.rating = 0;
                RatingBinding star3Binding = ratingHelper.ratingBinding;
                // Each read of binding is checked for null; if it was never assigned,
                // UninitializedPropertyAccessException is thrown and the dialog is not shown.
                if (star3Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                star3Binding.star3.setImageResource(R.drawable.unfilled_star);
                RatingBinding star5Binding = ratingHelper.ratingBinding;
                if (star5Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                star5Binding.star5.setImageResource(R.drawable.unfilled_star);
                RatingBinding star4Binding = ratingHelper.ratingBinding;
                if (star4Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                star4Binding.star4.setImageResource(R.drawable.unfilled_star);
                RatingBinding star2Binding = ratingHelper.ratingBinding;
                if (star2Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                star2Binding.star2.setImageResource(R.drawable.unfilled_star);
                RatingBinding star1Binding = ratingHelper.ratingBinding;
                if (star1Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                star1Binding.star1.setImageResource(R.drawable.unfilled_star);
                RatingBinding cancelTextBinding = ratingHelper.ratingBinding;
                if (cancelTextBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Restores the cancel button's label to dialog_cancel.
                cancelTextBinding.cancelButton.setText(R.string.dialog_cancel);
                RatingBinding submitBinding = ratingHelper.ratingBinding;
                if (submitBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Submit and cancel listeners are attached anew on every showing and bound to this
                // helper and activity; submit uses ClickActionListener mode 0.
                submitBinding.submitButton.setOnClickListener(new ClickActionListener(ratingHelper, activity, (byte) 0));
                RatingBinding cancelBinding = ratingHelper.ratingBinding;
                if (cancelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cancelBinding.cancelButton.setOnClickListener(new RatingCancelListener(ratingHelper, activity));
                Dialog dialog = ratingHelper.dialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                // The dialog is shown only after every reset, so the stars from the previous use
                // are never visible.
                dialog.show();
                return;
            default:
                try {
                    // Any mode without its own case lands here and opens the fixed policy page.
                    Uri policyUri = Uri.parse("https://privacy.example/policy/");
                    activity.startActivity(new Intent("android.intent.action.VIEW", policyUri));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
