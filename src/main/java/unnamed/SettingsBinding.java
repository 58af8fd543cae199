/*
 * Holds the settings screen's views as final fields, each set once by the constructor. It contains
 * nothing but references, with no logic.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/** View binding of activity_settings (SettingsActivity); fields named after the layout's ids. */
public final class SettingsBinding {
    public final ConstraintLayout rootLayout;
    /**
     * The menu rows are ConstraintLayouts, except drawerPremium, which is a RelativeLayout.
     */
    public final ConstraintLayout drawerConsent;
    public final ConstraintLayout drawerFeedback;
    public final ConstraintLayout drawerLang;
    public final ConstraintLayout drawerManageSub;
    public final ConstraintLayout drawerMoreApps;
    public final RelativeLayout drawerPremium;
    public final ConstraintLayout drawerPrivacy;
    public final ConstraintLayout drawerRateUs;
    public final ConstraintLayout drawerShare;
    public final ConstraintLayout drawerUpdates;
    /**
     * There are three ad slots, top, middle and bottom, and each has a FrameLayout container and a
     * MaterialCardView that wraps it.
     */
    public final FrameLayout flAdContainerBottom;
    public final FrameLayout flAdContainerMiddle;
    public final FrameLayout flAdContainerTop;
    public final MaterialCardView mcLibAdBottom;
    public final MaterialCardView mcLibAdMiddle;
    public final MaterialCardView mcLibAdTop;
    public final View separator;
    public final ImageView toolbarBack;

    /**
     * Many parameters share a type, so swapping two rows or two ad slots still compiles but wires
     * the wrong views. Arguments must follow the listed order exactly.
     */
    public SettingsBinding(ConstraintLayout rootLayout, ConstraintLayout drawerConsent,
            ConstraintLayout drawerFeedback, ConstraintLayout drawerLang, ConstraintLayout drawerManageSub,
            ConstraintLayout drawerMoreApps, RelativeLayout drawerPremium, ConstraintLayout drawerPrivacy,
            ConstraintLayout drawerRateUs, ConstraintLayout drawerShare, ConstraintLayout drawerUpdates,
            FrameLayout flAdContainerBottom, FrameLayout flAdContainerMiddle, FrameLayout flAdContainerTop,
            MaterialCardView mcLibAdBottom, MaterialCardView mcLibAdMiddle, MaterialCardView mcLibAdTop,
            View separator, ImageView toolbarBack) {
        this.rootLayout = rootLayout;
        this.drawerConsent = drawerConsent;
        this.drawerFeedback = drawerFeedback;
        this.drawerLang = drawerLang;
        this.drawerManageSub = drawerManageSub;
        this.drawerMoreApps = drawerMoreApps;
        this.drawerPremium = drawerPremium;
        this.drawerPrivacy = drawerPrivacy;
        this.drawerRateUs = drawerRateUs;
        this.drawerShare = drawerShare;
        this.drawerUpdates = drawerUpdates;
        this.flAdContainerBottom = flAdContainerBottom;
        this.flAdContainerMiddle = flAdContainerMiddle;
        this.flAdContainerTop = flAdContainerTop;
        this.mcLibAdBottom = mcLibAdBottom;
        this.mcLibAdMiddle = mcLibAdMiddle;
        this.mcLibAdTop = mcLibAdTop;
        this.separator = separator;
        this.toolbarBack = toolbarBack;
    }
}
