package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.settings.activity.SettingsActivity;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the settings screen buttons. Each button gets its own instance, and mode chooses the
 * action run on click.
 */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 pick a specific action. Any other value falls to the default branch and opens
     * the privacy policy page.
     */
    public final byte mode;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, byte b){
        this.mode=b;
        this.activity=settingsActivity;
    }

    @Override
    public final void onClick(View view){
        switch (this.mode) {
            case 0:
                SettingsActivity settingsActivity = this.activity;
                int i = SettingsActivity.DEFAULT_FLAG;
                try {
                    Intent intent2 = new Intent();
                    intent2.setAction("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    // The shared store link is built from this app's own package name, so no
                    // package id is hard-coded.
                    intent2.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + settingsActivity.getPackageName());
                    // startActivity throws when no app can handle the intent. The catch logs it so
                    // the click does not crash the screen.
                    settingsActivity.startActivity(Intent.createChooser(intent2, "Share via"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                SettingsActivity settingsActivity2 = this.activity;
                int i2 = SettingsActivity.DEFAULT_FLAG;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The target URI comes from the more_app string resource rather than being
                    // built here.
                    intent.setData(Uri.parse(settingsActivity2.getString(R.string.more_app)));
                    settingsActivity2.startActivity(intent);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 2:
                SettingsActivity settingsActivity3 = this.activity;
                int i3 = SettingsActivity.DEFAULT_FLAG;
                SettingsHelper.handle(settingsActivity3);
                return;
            case 3:
                SettingsActivity settingsActivity4 = this.activity;
                int i4 = SettingsActivity.DEFAULT_FLAG;
                // Every outcome of the privacy options form reaches this listener.
                ConsentDismissListener dismissListener = new ConsentDismissListener();
                UserMessagingPlatform.showPrivacyOptionsForm(settingsActivity4, dismissListener);
                return;
            case 4:
                SettingsActivity settingsActivity5 = this.activity;
                int i5 = SettingsActivity.DEFAULT_FLAG;
                try {
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + settingsActivity5.getPackageName()));
                    settingsActivity5.startActivity(intent3);
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            case 5:
                SettingsActivity settingsActivity6 = this.activity;
                int i6 = SettingsActivity.DEFAULT_FLAG;
                // Modes 5 and 8 both go through ActionGate.run and differ only in the dialog
                // listener's byte.
                ActivityNavigator.checkPremium(ActivityNavigator.companion.getInstance(), settingsActivity6, new SettingsDialogListener(settingsActivity6, (byte) 0));
                return;
            case 6:
                final Activity activity = this.activity;
                int i7 = SettingsActivity.DEFAULT_FLAG;
                try {
                    Uri parse = Uri.parse("https://play.google.com/store/account/subscriptions");
                    activity.startActivity(new Intent("android.intent.action.VIEW", parse));
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            case 7:
                Context context = this.activity;
                int i9 = SettingsActivity.DEFAULT_FLAG;
                Intent intent4 = new Intent(context, PremiumActivity.class);
                int i10 = SettingsActivity.DEFAULT_FLAG;
                intent4.putExtra("key_premium", "walk_from_main_premium");
                context.startActivity(intent4);
                return;
            case 8:
                SettingsActivity settingsActivity7 = this.activity;
                int i11 = SettingsActivity.DEFAULT_FLAG;
                ActivityNavigator.checkPremium(ActivityNavigator.companion.getInstance(), settingsActivity7, new SettingsDialogListener(settingsActivity7, (byte) 1));
                return;
            case 9:
                SettingsActivity settingsActivity8 = this.activity;
                int i12 = SettingsActivity.DEFAULT_FLAG;
                // The rating dialog is held on a lazily created object and reused, so its state is
                // reset on every open.
                RatingDialogHelper ratingHelper = (RatingDialogHelper) settingsActivity8.ratingHelperLazy.getValue();
                // Clearing the rating and all five stars drops any selection left from the
                // previous showing.
                ratingHelper.dialogState = 0;
                RatingBinding ratingBinding = ratingHelper.ratingBinding;
                // binding and dialog must be initialized before this click, or these checks throw
                // an uninitialized-property exception.
                if (ratingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) ratingBinding.star3).setImageResource(R.drawable.unfilled_star);
                RatingBinding ratingBinding2 = ratingHelper.ratingBinding;
                if (ratingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) ratingBinding2.star5).setImageResource(R.drawable.unfilled_star);
                RatingBinding ratingBinding3 = ratingHelper.ratingBinding;
                if (ratingBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) ratingBinding3.star4).setImageResource(R.drawable.unfilled_star);
                RatingBinding ratingBinding4 = ratingHelper.ratingBinding;
                if (ratingBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) ratingBinding4.star2).setImageResource(R.drawable.unfilled_star);
                RatingBinding ratingBinding5 = ratingHelper.ratingBinding;
                if (ratingBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) ratingBinding5.star1).setImageResource(R.drawable.unfilled_star);
                RatingBinding ratingBinding6 = ratingHelper.ratingBinding;
                if (ratingBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) ratingBinding6.cancelButton).setText(R.string.dialog_cancel);
                RatingBinding ratingBinding7 = ratingHelper.ratingBinding;
                if (ratingBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) ratingBinding7.submitButton).setOnClickListener(new ClickActionListener(ratingHelper, settingsActivity8, (byte) 0));
                RatingBinding ratingBinding8 = ratingHelper.ratingBinding;
                if (ratingBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) ratingBinding8.cancelButton).setOnClickListener(new RatingCancelListener(ratingHelper, settingsActivity8));
                Dialog dialog = ratingHelper.dialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.show();
                return;
            // Any mode outside 0 to 9 lands here.
            default:
                final Activity activity2 = this.activity;
                int i13 = SettingsActivity.DEFAULT_FLAG;
                try {
                    Uri parse2 = Uri.parse("https://privacy.example/policy/");
                    activity2.startActivity(new Intent("android.intent.action.VIEW", parse2));
                    return;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    return;
                }
        }
    }
}
