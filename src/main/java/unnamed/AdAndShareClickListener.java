/*
 * One click listener serving four roles chosen by actionType: opening a toolbar house ad's link,
 * sliding away an in-house ad before a waiting task, opening an in-house ad's destination, and
 * sharing a saved map screenshot. The three Object slots mean something different in each role,
 * and each branch casts them to the types it expects, so a caller must pass them in that order.
 * Errors while starting the target activity are caught and printed, leaving the screen as it was.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.admob.inhouseads.data.InHouseModel;
import com.admob.inhouseads.data.ToolbarHouseAdModel;
import com.admob.inhouseads.views.InHouseAdView;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Needed for the casts to Kotlin function types, which cannot be checked at run time.
 */
@SuppressWarnings("unchecked")
public final class AdAndShareClickListener implements View.OnClickListener {
    public final byte actionType;
    public final Object first;
    public final Object second;
    public final Object payload;

    public AdAndShareClickListener(Object first, Object second, Object payload, byte actionType) {
        this.actionType = actionType;

        this.first = first;
        this.second = second;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                final HouseAdEventLogger tracker = (HouseAdEventLogger) this.first;
                final InHouseAdView adView = (InHouseAdView) this.second;
                // The ObjectRef lets the click read whatever model was put into element after the
                // listener was built.
                final Ref.ObjectRef houseAdRef = (Ref.ObjectRef) this.payload;

                try {
                    tracker.logEvent("icon_onClick");

                    final ToolbarHouseAdModel model;
                    // With no model in the ref, Uri.parse gets null and throws; the catch below
                    // absorbs it.
                    adView.getContext().startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse((model = (ToolbarHouseAdModel) houseAdRef.element) != null ? model.getDestination_url() : null)
                    ));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                return;
            }
            case 2: {
                // The in-house ad's close cross: the ad slides away, then the waiting task runs.
                final ViewGroup decorView = (ViewGroup) this.first;
                final View adView = (View) this.second;
                final Function0<Unit> task = (Function0<Unit>) this.payload;
                // Clearing the listener first keeps a second tap during the 300 ms animation from
                // starting another slide.
                view.setOnClickListener(null);
                // Slides down by the ad's own height while fading out; at the end
                // ViewRemovalAction kind 8 gets the decor view, the ad and the task.
                adView.animate().translationY(adView.getHeight()).alpha(0.0f).setDuration(300L)
                        .withEndAction(new ViewRemovalAction(decorView, adView, task, (byte) 8)).start();
                return;
            }
            case 3: {
                // The in-house ad's install button: the advertised app's store page.
                final Function1<? super String, Unit> logger = (Function1<? super String, Unit>) this.first;
                final Activity activity = (Activity) this.second;
                final InHouseModel model = (InHouseModel) this.payload;
                try {
                    // The event is logged before the activity starts, so it is counted even when
                    // the start fails.
                    logger.invoke("inter_onClick");
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getDestination_url())));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            default: {
                // This role expects a binding from the screenshot constructor, whose activity is a
                // MapBaseActivity.
                final ActivityLayoutBinding binding = (ActivityLayoutBinding) this.first;
                final Uri finalUri = (Uri) this.second;
                final Dialog expandedDialog = (Dialog) this.payload;
                final MapBaseActivity activity = (MapBaseActivity) binding.activity;

                File file = null;

                try {
                    // From Q on, takeScreenshot already made a content Uri, so it is shared
                    // directly with read permission granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        final Intent intent = new Intent(Intent.ACTION_SEND);

                        intent.setType("image/*");

                        {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                intent.putExtra(Intent.EXTRA_STREAM, finalUri);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }

                            activity.startActivity(Intent.createChooser(intent, "Share Screenshot"));
                        }
                    } else {
                        // Below Q the Uri is a file Uri: its path is turned back into a File and
                        // wrapped by FileProvider before sharing.
                        final String path = finalUri.getPath();

                        if (path != null)
                            file = new File(path);

                        Log.d("takeScreenshot", "file: " + file);

                        if (file != null) {
                            FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                        }

                        if (file != null) {
                            String filePath = file.getPath();

                            if (filePath != null) {
                                final Uri contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);

                                final Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setType("image/png");

                                activity.startActivity(Intent.createChooser(intent, "Share Via"));
                            }
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                Log.d("takeScreenshot", "screenshotUri: " + finalUri);
                // The preview closes after every share attempt, including one that failed.
                expandedDialog.dismiss();

                return;
            }
        }
    }
}
