/*
 * Ends the in-house ad's loading phase and puts the ad on screen. It dismisses and clears
 * InHouseAdHelper's shared loading dialog, then reads the model from modelRef and the view from
 * InHouseAdHelper's weak reference. If either is missing or the activity is finishing, it clears
 * isAdShowing and runs action, so the caller goes on without an ad. Otherwise it fills the texts
 * and icon, wires the install and close buttons to AdAndShareClickListener, lays the view over the
 * whole window, fades it in and logs the destination app.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.admob.inhouseads.data.InHouseModel;
import com.bumptech.glide.Glide;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Kind 1: after the loading dialog, the in-house ad of modelRef goes over the screen; its close
 * cross takes it away and runs action, its install button opens the advertised app's page.
 */
public final class AdLoadingRunnable implements Runnable {
    public final Function1<? super String, Unit> logger;
    /**
     * A Ref.ObjectRef lets the model be filled in after this runnable is built; it is read only
     * when run executes.
     */
    public final Ref.ObjectRef modelRef;
    public final Activity activity;
    public final Function0<Unit> action;
    public final byte kind;

    public AdLoadingRunnable(Function1<? super String, Unit> logger, Ref.ObjectRef modelRef, Activity activity, Function0<Unit> action, byte kind) {
        this.logger = logger;
        this.modelRef = modelRef;
        this.activity = activity;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Dismissed on every path, so the dialog never outlives this step, even when no ad is
        // shown.
        Dialog dialog = InHouseAdHelper.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
            InHouseAdHelper.loadingDialog = null;
        }
        InHouseModel model = (InHouseModel) modelRef.element;
        // A null reference or a referent that has been collected both count as no view.
        View adView = InHouseAdHelper.adViewRef != null ? (View) InHouseAdHelper.adViewRef.get() : null;
        if (model == null || adView == null || activity.isFinishing()) {
            InHouseAdHelper.isAdShowing = false;
            action.invoke();
            return;
        }
        ((TextView) adView.findViewById(R.id.ihaName)).setText(model.getApp_name());
        ((TextView) adView.findViewById(R.id.ihaDescription)).setText(model.getApp_description());
        ((TextView) adView.findViewById(R.id.ihaFeatureOne)).setText(model.getFeature_one());
        ((TextView) adView.findViewById(R.id.ihaFeatureTwo)).setText(model.getFeature_two());
        ImageView icon = adView.findViewById(R.id.ihaIcon);
        String iconUrl = model.getApp_icon();
        // A null or empty URL leaves the icon as the layout set it; otherwise Glide shows the
        // placeholder until the image arrives.
        if (iconUrl != null && !iconUrl.isEmpty()) {
            Glide.with(activity).load(iconUrl).placeholder(R.drawable.ic_house_ad_placeholder).into(icon);
        }
        // The decor view is the window's root, so the ad added to it covers the whole screen, the
        // toolbar included.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        adView.findViewById(R.id.ihaInstall).setOnClickListener(new AdAndShareClickListener(logger, activity, model, (byte) 3));
        adView.findViewById(R.id.ihaClose).setOnClickListener(new AdAndShareClickListener(decorView, adView, action, (byte) 2));
        decorView.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adView.animate().alpha(1.0f).setDuration(300L).start();
        // The event name is the destination app plus "_inter", e.g. "maps" gives "maps_inter".
        logger.invoke(model.getDestination_app() + "_inter");
    }
}
