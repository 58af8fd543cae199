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

@SuppressWarnings("unchecked")
public final class AdAndShareClickListener implements View.OnClickListener {
    public final byte actionType;
    public final Object primaryContext;
    public final Object secondaryContext;
    public final Object payload;

    public AdAndShareClickListener(Object context, Object context2, Object payload, byte actionType) {
        this.actionType = actionType;

        this.primaryContext = context;
        this.secondaryContext = context2;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view2) {
        switch (this.actionType) {
            case 0: {
                final HouseAdEventLogger tracker = (HouseAdEventLogger) this.primaryContext;
                final InHouseAdView base2 = (InHouseAdView) this.secondaryContext;
                final Ref.ObjectRef holder = (Ref.ObjectRef) this.payload;

                try {
                    tracker.logEvent("icon_onClick");

                    final ToolbarHouseAdModel model;
                    base2.getContext().startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse((model = (ToolbarHouseAdModel) holder.element) != null ? model.getDestination_url() : null)
                    ));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                return;
            }
            case 2: {
                // The in-house ad's close cross: the ad slides away, then the waiting task runs.
                final ViewGroup decorView = (ViewGroup) this.primaryContext;
                final View adView = (View) this.secondaryContext;
                final Function0<Unit> task = (Function0<Unit>) this.payload;
                view2.setOnClickListener(null);
                adView.animate().translationY(adView.getHeight()).alpha(0.0f).setDuration(300L)
                        .withEndAction(new ViewRemovalAction(decorView, adView, task, (byte) 8)).start();
                return;
            }
            case 3: {
                // The in-house ad's install button: the advertised app's store page.
                final Function1<? super String, Unit> logger = (Function1<? super String, Unit>) this.primaryContext;
                final Activity activity = (Activity) this.secondaryContext;
                final InHouseModel model = (InHouseModel) this.payload;
                try {
                    logger.invoke("inter_onClick");
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getDestination_url())));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            default: {
                final ActivityLayoutBinding binding = (ActivityLayoutBinding) this.primaryContext;
                final Uri finalUri = (Uri) this.secondaryContext;
                final Dialog expandedDialog = (Dialog) this.payload;
                final MapBaseActivity activity2 = (MapBaseActivity) binding.activity;

                File file = null;

                try {
                    if (Build.VERSION.SDK_INT >= 29) {
                        final Intent intent = new Intent(Intent.ACTION_SEND);

                        intent.setType("image/*");

                        {
                            if (Build.VERSION.SDK_INT >= 29) {
                                intent.putExtra(Intent.EXTRA_STREAM, finalUri);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }

                            final String str = "Share Screenshot";

                            Intent chooser = Intent.createChooser(intent, str);

                            activity2.startActivity(chooser);
                        }
                    } else {
                        final String str = finalUri.getPath();

                        if (str != null)
                            file = new File(str);

                        Log.d("takeScreenshot", "file: " + file);

                        if (file != null) {
                            FileProvider.getUriForFile(activity2, activity2.getPackageName() + ".provider", file);
                        }

                        if (file != null) {
                            String str2 = file.getPath();

                            if (str2 != null) {
                                final Uri tryParse = FileProvider.getUriForFile(activity2, activity2.getPackageName() + ".provider", file);

                                final Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.putExtra(Intent.EXTRA_STREAM, tryParse);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setType("image/png");

                                Intent chooser = Intent.createChooser(intent, "Share Via");

                                activity2.startActivity(chooser);
                            }
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                String str = "takeScreenshot";
                Log.d(str, "screenshotUri: " + finalUri);
                expandedDialog.dismiss();

                return;
            }
        }
    }
}
