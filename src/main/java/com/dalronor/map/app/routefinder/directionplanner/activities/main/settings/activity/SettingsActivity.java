/*
 * Builds the settings screen: it inflates the layout, checks that every expected child view
 * exists, and keeps the views it needs in a SettingsBinding stored in settingsBinding. It then
 * attaches a click listener to each row and shows either the premium row or the
 * manage-subscription row according to LocaleStore.isPremium(). It also fills three banner slots
 * from the remote configuration in MyApp.configDataModel. Last, it registers a back-press callback
 * and shows the consent row only when the User Messaging Platform reports consent as obtained.
 * Every step after the view check reads the binding, so it must be assigned before any of them
 * runs.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.settings.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.admobads.data.RemoteModel;
import com.google.android.material.card.MaterialCardView;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.ads.remote.ConfigDataModel;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.google.android.ump.ConsentInformation;
import androidx.viewbinding.ViewBindings;
import unnamed.LocaleStore;
import unnamed.BackPressHandler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SettingsClickListener;
import unnamed.AnchorPosition;
import unnamed.WindowInsetsHelper;
import unnamed.LazyInitializer;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.AdBannerHelper;
import unnamed.SettingsBinding;
import unnamed.RatingDialogHelper;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Single-screen activity whose setup all happens in onCreate; its state is the view binding plus
 * two lazily created helpers.
 */
public final class SettingsActivity extends AppCompatActivity {
    /**
     * Stays null until every required view has been found in onCreate, so any read made before
     * then falls into one of the uninitialized-property guards below.
     */
    public SettingsBinding settingsBinding;

    /**
     * Built by LazyInitializer on the first getValue() call and then reused for the activity's
     * lifetime. Kotlin's lazy is synchronized by default, so it is created only once even if more
     * than one thread reads it.
     */
    public final Lazy ratingHelperLazy = LazyKt.lazy(new LazyInitializer((byte) 16));

    /**
     * Read once in onCreate only to force creation of the value. No reference to it is kept there;
     * LocaleStore.isPremium() is queried right after.
     */
    public final Lazy localeStoreLazy = LazyKt.lazy(new LazyInitializer((byte) 17));

    /**
     * If any required view is missing, control leaves the labeled block and reaches the final
     * throw. In that case no content view, listener, banner or back callback is set up.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the root is returned detached; it
        // is attached later through setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Every view of the layout must be present; the first missing one is reported by its resource name
        int missingId;
        // Each step sets missingId before its lookup, so a break always carries the ID of the view
        // that just failed. For example, if drawerFeedback is absent, the break after its lookup
        // leaves missingId equal to R.id.drawerFeedback, and the exception message names that
        // resource.
        lookup:
        {
            missingId = R.id.drawerAppsIcon;
            // Icons and text views like this one are only checked for presence. They are not
            // passed to SettingsBinding, so later code cannot reach them through the binding.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.drawerAppsIcon) == null) {
                break lookup;
            }
            missingId = R.id.drawerConsent;
            // Row containers are kept in locals because they are passed to the SettingsBinding
            // constructor once all checks pass.
            ConstraintLayout consentRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.drawerConsent);
            if (consentRow == null) {
                break lookup;
            }
            missingId = R.id.drawerConsentIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.drawerConsentIcon) == null) {
                break lookup;
            }
            missingId = R.id.drawerFeedback;
            ConstraintLayout feedbackRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.drawerFeedback);
            if (feedbackRow == null) {
                break lookup;
            }
            missingId = R.id.drawerFeedbackIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.drawerFeedbackIcon) == null) {
                break lookup;
            }
            missingId = R.id.drawerHead;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.drawerHead) == null) {
                break lookup;
            }
            missingId = R.id.drawerIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.drawerIcon) == null) {
                break lookup;
            }
            missingId = R.id.drawerLang;
            ConstraintLayout langRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.drawerLang);
            if (langRow == null) {
                break lookup;
            }
            missingId = R.id.drawerLangIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.drawerLangIcon) == null) {
                break lookup;
            }
            missingId = R.id.drawerManageSub;
            ConstraintLayout manageSubRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.drawerManageSub);
            if (manageSubRow == null) {
                break lookup;
            }
            missingId = R.id.drawerManageSubImage;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.drawerManageSubImage) == null) {
                break lookup;
            }
            missingId = R.id.drawerMoreApps;
            ConstraintLayout moreAppsRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.drawerMoreApps);
            if (moreAppsRow == null) {
                break lookup;
            }
            missingId = R.id.drawerPremium;
            RelativeLayout premiumRow = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.drawerPremium);
            if (premiumRow == null) {
                break lookup;
            }
            missingId = R.id.drawerPrivacy;
            ConstraintLayout privacyRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.drawerPrivacy);
            if (privacyRow == null) {
                break lookup;
            }
            missingId = R.id.drawerPrivacyIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.drawerPrivacyIcon) == null) {
                break lookup;
            }
            missingId = R.id.drawerRateUs;
            ConstraintLayout rateUsRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.drawerRateUs);
            if (rateUsRow == null) {
                break lookup;
            }
            missingId = R.id.drawerRateUsIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.drawerRateUsIcon) == null) {
                break lookup;
            }
            missingId = R.id.drawerShare;
            ConstraintLayout shareRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.drawerShare);
            if (shareRow == null) {
                break lookup;
            }
            missingId = R.id.drawerShareIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.drawerShareIcon) == null) {
                break lookup;
            }
            missingId = R.id.drawerUpdates;
            ConstraintLayout updatesRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.drawerUpdates);
            if (updatesRow == null) {
                break lookup;
            }
            missingId = R.id.drawerUpdatesIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.drawerUpdatesIcon) == null) {
                break lookup;
            }
            // The three FrameLayouts and the three MaterialCardViews checked below pair up by
            // position (top, middle, bottom), and each pair is later given to one AdBannerHelper.
            missingId = R.id.flAdContainerBottom;
            FrameLayout bottomContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdContainerBottom);
            if (bottomContainer == null) {
                break lookup;
            }
            missingId = R.id.flAdContainerMiddle;
            FrameLayout middleContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdContainerMiddle);
            if (middleContainer == null) {
                break lookup;
            }
            missingId = R.id.flAdContainerTop;
            FrameLayout topContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdContainerTop);
            if (topContainer == null) {
                break lookup;
            }
            // The root is not looked up by ID; the inflated view itself is cast. The layout's root
            // element must therefore be a ConstraintLayout, otherwise this cast throws
            // ClassCastException before any later check runs.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = R.id.mcLibAdBottom;
            MaterialCardView bottomCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcLibAdBottom);
            if (bottomCard == null) {
                break lookup;
            }
            missingId = R.id.mcLibAdMiddle;
            MaterialCardView middleCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcLibAdMiddle);
            if (middleCard == null) {
                break lookup;
            }
            missingId = R.id.mcLibAdTop;
            MaterialCardView topCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcLibAdTop);
            if (topCard == null) {
                break lookup;
            }
            missingId = R.id.menu_premiumIV;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.menu_premiumIV) == null) {
                break lookup;
            }
            missingId = R.id.menu_premiumTV1;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.menu_premiumTV1) == null) {
                break lookup;
            }
            missingId = R.id.menu_premiumTV2;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.menu_premiumTV2) == null) {
                break lookup;
            }
            missingId = R.id.separator;
            // Looked up as a plain View, so a view of any type with this ID passes the check.
            View separator = ViewBindings.findChildViewById(view, R.id.separator);
            if (separator == null) {
                break lookup;
            }
            missingId = R.id.toolbarBack;
            ImageView toolbarBack = (ImageView) ViewBindings.findChildViewById(view, R.id.toolbarBack);
            if (toolbarBack == null) {
                break lookup;
            }
            // Only the views passed here are reachable through the binding afterwards. Every field
            // read later, such as rootLayout, drawerConsent or mcLibAdTop, comes from one of these
            // arguments.
            this.settingsBinding = new SettingsBinding(rootLayout, consentRow, feedbackRow, langRow,
                    manageSubRow, moreAppsRow, premiumRow, privacyRow,
                    rateUsRow, shareRow, updatesRow, bottomContainer,
                    middleContainer, topContainer, bottomCard, middleCard, topCard,
                    separator, toolbarBack);
            // The content view is set only after the binding exists, so listeners and banners
            // below attach to views that are already on screen.
            setContentView(rootLayout);
            SettingsBinding rootBinding = this.settingsBinding;
            // Every read of settingsBinding is guarded like this. If the field is null, Kotlin's
            // Intrinsics throws UninitializedPropertyAccessException naming "binding", and the
            // throw null after it is never reached because that call always throws.
            if (rootBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = rootBinding.rootLayout;
            WindowInsetsHelper.applyInsets(this, constraintLayout, null);
            ((RatingDialogHelper) this.ratingHelperLazy.getValue()).attach(this);
            SettingsBinding consentBinding = this.settingsBinding;
            if (consentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The consent row gets its listener before its visibility is decided at the end of
            // onCreate. While it is GONE it cannot receive taps, so the listener only matters once
            // the row is shown.
            consentBinding.drawerConsent.setOnClickListener(new SettingsClickListener(this, (byte) 3));
            SettingsBinding toolbarBinding = this.settingsBinding;
            if (toolbarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Rows are told apart only by the byte given to SettingsClickListener with this
            // activity. Across this method the values 0 through 10 are each used once: 0 share, 1
            // more apps, 2 feedback, 3 consent, 4 updates, 5 toolbar back, 6 manage subscription,
            // 7 premium, 8 language, 9 rate us and 10 privacy.
            toolbarBinding.toolbarBack.setOnClickListener(new SettingsClickListener(this, (byte) 5));
            // initializes the premium state holder before it is queried
            this.localeStoreLazy.getValue();
            // Exactly one of the two rows ends up visible. If premium is true, manage subscription
            // is shown and premium is hidden; if it is false, the reverse happens.
            boolean premium = LocaleStore.isPremium();
            SettingsBinding visibilityBinding = this.settingsBinding;
            if (premium) {
                if (visibilityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                visibilityBinding.drawerManageSub.setVisibility(View.VISIBLE);
                SettingsBinding premiumBinding = this.settingsBinding;
                if (premiumBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                premiumBinding.drawerPremium.setVisibility(View.GONE);
                SettingsBinding manageSubBinding = this.settingsBinding;
                if (manageSubBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The manage-subscription listener is attached only on the premium path. In the
                // other case that row is GONE and has no listener at all.
                manageSubBinding.drawerManageSub.setOnClickListener(new SettingsClickListener(this, (byte) 6));
            } else {
                if (visibilityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                visibilityBinding.drawerPremium.setVisibility(View.VISIBLE);
                SettingsBinding manageSubBinding = this.settingsBinding;
                if (manageSubBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                manageSubBinding.drawerManageSub.setVisibility(View.GONE);
            }
            SettingsBinding premiumClickBinding = this.settingsBinding;
            if (premiumClickBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Attached in both cases. When the user is premium the row is GONE, so the listener
            // cannot fire until the row is shown again.
            premiumClickBinding.drawerPremium.setOnClickListener(new SettingsClickListener(this, (byte) 7));
            SettingsBinding langBinding = this.settingsBinding;
            if (langBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            langBinding.drawerLang.setOnClickListener(new SettingsClickListener(this, (byte) 8));
            SettingsBinding rateUsBinding = this.settingsBinding;
            if (rateUsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            rateUsBinding.drawerRateUs.setOnClickListener(new SettingsClickListener(this, (byte) 9));
            SettingsBinding privacyBinding = this.settingsBinding;
            if (privacyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            privacyBinding.drawerPrivacy.setOnClickListener(new SettingsClickListener(this, (byte) 10));
            SettingsBinding shareBinding = this.settingsBinding;
            if (shareBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shareBinding.drawerShare.setOnClickListener(new SettingsClickListener(this, (byte) 0));
            SettingsBinding moreAppsBinding = this.settingsBinding;
            if (moreAppsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            moreAppsBinding.drawerMoreApps.setOnClickListener(new SettingsClickListener(this, (byte) 1));
            SettingsBinding feedbackBinding = this.settingsBinding;
            if (feedbackBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            feedbackBinding.drawerFeedback.setOnClickListener(new SettingsClickListener(this, (byte) 2));
            SettingsBinding updatesBinding = this.settingsBinding;
            if (updatesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            updatesBinding.drawerUpdates.setOnClickListener(new SettingsClickListener(this, (byte) 4));

            // MyApp.configDataModel is a static value that may be null. A null config or a null
            // bottom entry gives a null ID, which is only logged here. The same getter is called
            // again when the bottom banner loads.
            ConfigDataModel configDataModel = MyApp.configDataModel;
            RemoteModel drawerScreenBottom;
            String bottomAdId;
            if (configDataModel != null && (drawerScreenBottom = configDataModel.getDrawerScreenBottom()) != null) {
                bottomAdId = drawerScreenBottom.getId();
            } else {
                bottomAdId = null;
            }
            Log.e("config", "initLibAd: " + bottomAdId);

            SettingsBinding topCardBinding = this.settingsBinding;
            if (topCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialCardView mcLibAdTop = topCardBinding.mcLibAdTop;
            SettingsBinding topContainerBinding = this.settingsBinding;
            if (topContainerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout flAdContainerTop = topContainerBinding.flAdContainerTop;
            // All three banner slots use black for both background and border. The top slot is
            // anchored TOP, and the middle and bottom slots are anchored BOTTOM.
            // MyApp.configDataModel is read again for each slot, and loadAd receives null whenever
            // it is null at that moment.
            AdBannerHelper topBannerHelper = new AdBannerHelper(this, mcLibAdTop, flAdContainerTop);
            // These fields receive color resource IDs, not resolved color values.
            topBannerHelper.backgroundColor = R.color.black;
            topBannerHelper.strokeColor = R.color.black;
            topBannerHelper.anchorPosition = AnchorPosition.TOP;
            ConfigDataModel topConfig = MyApp.configDataModel;
            // Worked case: if MyApp.configDataModel is null when this line runs, the call becomes
            // loadAd(topBannerHelper, null). If it is not null, getDrawerScreenTop() is passed as
            // it is, even when that value is null.
            AdBannerHelper.loadAd(topBannerHelper, topConfig != null ? topConfig.getDrawerScreenTop() : null);
            SettingsBinding middleCardBinding = this.settingsBinding;
            if (middleCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialCardView mcLibAdMiddle = middleCardBinding.mcLibAdMiddle;
            SettingsBinding middleContainerBinding = this.settingsBinding;
            if (middleContainerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout flAdContainerMiddle = middleContainerBinding.flAdContainerMiddle;
            // The middle slot is set up like the top one, but it is anchored BOTTOM and uses the
            // middle entry of the configuration.
            AdBannerHelper middleBannerHelper = new AdBannerHelper(this, mcLibAdMiddle, flAdContainerMiddle);
            middleBannerHelper.backgroundColor = R.color.black;
            middleBannerHelper.strokeColor = R.color.black;
            middleBannerHelper.anchorPosition = AnchorPosition.BOTTOM;
            ConfigDataModel middleConfig = MyApp.configDataModel;
            AdBannerHelper.loadAd(middleBannerHelper, middleConfig != null ? middleConfig.getDrawerScreenMiddle() : null);
            SettingsBinding bottomCardBinding = this.settingsBinding;
            if (bottomCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MaterialCardView mcLibAdBottom = bottomCardBinding.mcLibAdBottom;
            SettingsBinding bottomContainerBinding = this.settingsBinding;
            if (bottomContainerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout flAdContainerBottom = bottomContainerBinding.flAdContainerBottom;
            // The bottom slot takes its model from getDrawerScreenBottom(), the same entry whose
            // ID was logged earlier. That entry is read again rather than reused, so it reflects
            // the config at this moment.
            AdBannerHelper bottomBannerHelper = new AdBannerHelper(this, mcLibAdBottom, flAdContainerBottom);
            bottomBannerHelper.backgroundColor = R.color.black;
            bottomBannerHelper.strokeColor = R.color.black;
            bottomBannerHelper.anchorPosition = AnchorPosition.BOTTOM;
            ConfigDataModel bottomConfig = MyApp.configDataModel;
            AdBannerHelper.loadAd(bottomBannerHelper, bottomConfig != null ? bottomConfig.getDrawerScreenBottom() : null);

            // Registered with this activity as lifecycle owner, so the dispatcher only runs the
            // callback while the activity is at least started, and removes it when the activity is
            // destroyed.
            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 11));
            // Starts false, so if the consent lookup throws, the consent row is hidden.
            boolean showConsent = false;
            try {
                // Reads the status the User Messaging Platform has stored for this app; any other
                // status than OBTAINED leaves showConsent false.
                ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(this);
                // the consent option is offered only once consent has been obtained
                boolean consentObtained = consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED;
                Log.w("tagConsent", "consent show " + consentObtained);
                showConsent = consentObtained;
            } catch (Exception e) {
                // The exception is only printed; onCreate continues and sets the row's visibility
                // from showConsent.
                e.printStackTrace();
            }
            SettingsBinding consentVisibilityBinding = this.settingsBinding;
            // Visibility is set explicitly in both branches, so the consent row's initial
            // visibility in the layout XML has no effect on the result.
            if (showConsent) {
                if (consentVisibilityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                consentVisibilityBinding.drawerConsent.setVisibility(View.VISIBLE);
            } else {
                if (consentVisibilityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                consentVisibilityBinding.drawerConsent.setVisibility(View.GONE);
            }
            // Leaving here skips the throw that follows the labeled block. That throw is reached
            // only by one of the breaks above.
            return;
        }
        // getResourceName turns the integer ID into its full package:type/entry name, so the
        // message shows which view is missing instead of a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
