/*
 * Shows a three-slide onboarding pager with tab markers and a next button, after applying the
 * stored language to the app's resources. onCreate inflates the layout and looks up its three
 * required child views in a fixed order. If one is missing it throws, naming that view's resource.
 * Otherwise it sets the content view, logs an analytics event and fills the pager. On Android 13
 * and later it then either subscribes to a messaging topic or asks for the notification
 * permission. Each later read of the binding field checks it again and throws if it was never
 * assigned.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.onboard.activity;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import unnamed.MultiRoleCallback;
import unnamed.LocaleStore;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.ViewCompat;
import unnamed.SlideItem;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.PermissionCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.SlideAdapter;
import unnamed.NextClickListener;
import unnamed.BackPressCallback;
import unnamed.PanelBinding;
import unnamed.LazyInitializer;
import androidx.activity.EdgeToEdge;

public final class OnBoardActivity extends AppCompatActivity {
    /**
     * Created lazily in the constructor. onCreate forces it with getValue just before
     * LocaleStore's language is read; the value itself is not used in this class.
     */
    public final Lazy localeStore;
    public PanelBinding binding;
    /**
     * Set in onCreate from the "From" extra. String.valueOf turns a missing extra into the text
     * "null", so after onCreate the field is never null; before that it is the empty string.
     */
    public String fromScreen = "";
    public OnBoardActivity() {
        localeStore = LazyKt.lazy(new LazyInitializer((byte) 11));
    }

    /**
     * Registered in a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. The permission dialog's result goes to
     * PermissionCallback with this activity.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionCallback(this, (byte) 14));

    /**
     * Only delegates to the superclass; the locale set in onCreate is not applied again here.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        View root = getLayoutInflater().inflate(R.layout.activity_on_board, null, false);
        // id of the first required view that is missing from the layout
        int missingId = R.id.next;
        // The lookups run in the order next, tabLayout, viewPager, and missingId moves to the next
        // id before each one. For example, if next exists but tabLayout is absent, the final throw
        // names tabLayout.
        TextView next = (TextView) ViewBindings.findChildViewById(root, R.id.next);
        if (next != null) {
            missingId = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabLayout);
            if (tabLayout != null) {
                missingId = R.id.viewPager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.viewPager);
                if (viewPager != null) {
                    binding = new PanelBinding((RelativeLayout) root, next, tabLayout, viewPager, (byte) 2, false);
                    // Forces the lazy value before the language is read and applied.
                    localeStore.getValue();
                    try {
                        // The language is read, written back, then made the default locale and set
                        // on the resources' configuration. Any exception is printed and onCreate
                        // continues with whatever locale was already in effect.
                        String language = LocaleStore.getLanguage();
                        LocaleStore.saveLanguage(language);
                        Locale locale = new Locale(language);
                        Locale.setDefault(locale);
                        Resources resources = getResources();
                        Configuration configuration = resources.getConfiguration();
                        configuration.setLocale(locale);
                        // Updating the resources before any getString call means the event name,
                        // slide texts and next label below are all looked up under the new locale.
                        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Read back from the field just assigned. The throwing branch is only reached
                    // if binding were still unset.
                    PanelBinding panelBinding = binding;
                    if (panelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    setContentView((RelativeLayout) panelBinding.root);

                    // Looked up after setContentView, because findViewById searches the content
                    // that has just been set.
                    View main = findViewById(R.id.main);
                    ViewCompat.setOnApplyWindowInsetsListener(main, new MultiRoleCallback((byte) 9));

                    Window window = getWindow();
                    getWindow().getDecorView();
                    // Passing false asks for light status-bar icons, meant for a dark background
                    // behind the bar.
                    new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(false);
                    fromScreen = String.valueOf(getIntent().getStringExtra("From"));

                    // The same string serves as both the event name and its item_name parameter. A
                    // logging failure is printed and does not stop onboarding.
                    String event = getResources().getString(R.string.event_on_board_oncreate);
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                    try {
                        Bundle params = new Bundle();
                        params.putString("item_name", event);
                        firebaseAnalytics.logEvent(event, params);
                        Log.d("callFrom", "analytics: ".concat(event));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The three slides are added in display order. Each pairs a drawable with a
                    // heading and body text, and the adapter's page count, here 3, drives the tab
                    // count.
                    ArrayList<SlideItem> slideItems = new ArrayList<>();
                    slideItems.add(new SlideItem(R.drawable.onboard_first,
                            Objects.requireNonNull(getString(R.string.onboard_heading_1)),
                            Objects.requireNonNull(getString(R.string.onboard_text_1))));

                    slideItems.add(new SlideItem(R.drawable.onboard_second,
                            Objects.requireNonNull(getString(R.string.onboard_heading_2)),
                            Objects.requireNonNull(getString(R.string.onboard_text_2))));

                    slideItems.add(new SlideItem(R.drawable.onboard_third,
                            Objects.requireNonNull(getString(R.string.onboard_heading_3)),
                            Objects.requireNonNull(getString(R.string.onboard_text_3))));

                    PanelBinding labelBinding = this.binding;
                    if (labelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView nextLabel = (TextView) labelBinding.nextButton;
                    nextLabel.setText(getString(R.string.next));
                    PanelBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView nextButton = (TextView) binding.nextButton;
                    // Clicks go to NextClickListener, which receives this activity; the adapter is
                    // set right after, on the same binding's pager.
                    nextButton.setOnClickListener(new NextClickListener(this, (byte) 2));
                    ((ViewPager2) binding.viewPager).setAdapter(new SlideAdapter(slideItems));
                    PanelBinding tabBinding = this.binding;
                    if (tabBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // attach creates one tab per adapter page, three here. The configure lambda
                    // leaves each tab unchanged, so the tabs carry no text.
                    new TabLayoutMediator((TabLayout) tabBinding.tabLayout, (ViewPager2) tabBinding.viewPager, (tab, position) -> { /* plain page markers */ }).attach();
                    // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that,
                    // this block neither subscribes nor asks.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Only when the permission is granted is the device subscribed to the
                        // FCM topic. When a rationale should be shown, nothing is requested. The
                        // prompt is launched only in the remaining case.
                        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                            FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.fcm_topic))
                                    .addOnCompleteListener(new MultiRoleCallback(this, (byte) 10));
                        } else if (shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                            Log.d("permission", "else if rationale: ");
                        } else {
                            Log.d("permission", "else: ");
                            // The grant or denial arrives in PermissionCallback, registered with
                            // the launcher above.
                            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
                        }
                    }
                    // The callback is tied to this activity's lifecycle and starts enabled.
                    getOnBackPressedDispatcher().addCallback(this, new BackPressCallback((byte) 3, true));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null; missingId then holds that
        // view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }


}
