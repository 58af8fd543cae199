package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.admob.inhouseads.data.ToolbarHouseAdModel;
import com.admob.inhouseads.views.InHouseAdView;

import java.io.File;

public final class ClickActionListener2 implements View.OnClickListener {
    public final byte actionType;
    public final Object primaryContext;
    public final Object secondaryContext;
    public final Object payload;

    public ClickActionListener2(Object context, Object context2, Object payload, byte actionType) {
        this.actionType = actionType;

        this.primaryContext = context;
        this.secondaryContext = context2;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view2) {
        switch (this.actionType) {
            case 0: {
                final EventTracker tracker = (EventTracker) this.primaryContext;
                final InHouseAdView base2 = (InHouseAdView) this.secondaryContext;
                final ValueHolder holder = (ValueHolder) this.payload;

                try {
                    tracker.f("icon_onClick");

                    final ToolbarHouseAdModel model;
                    base2.getContext().startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse((model = (ToolbarHouseAdModel) holder.a) != null ? model.getDestination_url() : null)
                    ));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                return;
            }
            default: {
                final ActivityLayoutBinding binding = (ActivityLayoutBinding) this.primaryContext;
                final Uri finalUri = (Uri) this.secondaryContext;
                final Dialog expandedDialog = (Dialog) this.payload;
                final BaseActivity2 activity2 = (BaseActivity2) binding.b;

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
                                final Uri tryParse = Uri.parse(str2);

                                final Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.putExtra(Intent.EXTRA_STREAM, tryParse);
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
