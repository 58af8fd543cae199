/*
 * Runs the how-to-use onboarding pager. onCreate looks up the layout's required views and stores
 * them in a HowToUseBinding. It then applies the stored language to the resources and loads a
 * bottom native ad when LocaleStore does not report premium. Next it picks one, two or three
 * slides and wires the pager, the Next button, a page callback and a back handler. openDashboard
 * records through LocaleStore that the screen was shown and replaces this activity with
 * DashboardActivity. Both onCreate and openDashboard first create LocaleStore's static prefs and
 * instance if they are missing, using the same steps.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.onboard.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.admobads.data.RemoteModel;
import com.google.android.material.card.MaterialCardView;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.ads.remote.ConfigDataModel;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import unnamed.AdBannerHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PreferencesHelper;
import unnamed.AdType;
import unnamed.BackPressHandler;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.LazyInitializer;
import unnamed.HowToUseBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NextLabelRunnable;
import unnamed.LocaleStore;
import unnamed.NextClickListener;
import unnamed.OnboardPageCallback;
import unnamed.SlideAdapter;
import unnamed.SlideItem;
import androidx.viewbinding.ViewBindings;
import unnamed.WindowInsetsHelper;

/**
 * Keeps the views and adapter built in onCreate in fields so that getBinding, openDashboard and
 * the listener objects given this activity can reach them after onCreate returns.
 */
public final class HowToUseActivity extends AppCompatActivity {

    /**
     * Holds a LocaleStore built by LazyInitializer on first getValue. onCreate forces it once
     * before the language block, but the language calls that follow are static and do not use the
     * returned value.
     */
    public final Lazy localeLazy = LazyKt.lazy(new LazyInitializer((byte) 7));
    /**
     * Set from the "key_premium" intent extra, defaulting to false, and used only to choose the
     * slides. Whether ads load depends on LocaleStore.isPremium(), not on this field.
     */
    public boolean premium;
    /**
     * Stays null until onCreate has found every required view, so any read through getBinding
     * before then throws.
     */
    public HowToUseBinding binding;
    
    /**
     * Found by id after setContentView. Because the inflated root is the content view, this is the
     * same vp_slide_intro view that onCreate stores in binding.viewPager.
     */
    public ViewPager2 pager;
    public SlideAdapter slideAdapter;
    
    /**
     * Checked against the code passed to onRequestPermissionsResult. Results for any other request
     * code are ignored there.
     */
    public final short permissionRequestCode = 1001;

    /**
     * Work happens in a fixed order: look up views, set the locale, set the content view, load the
     * ad, build the slides, then wire the pager. getBinding is only safe after the binding field
     * is assigned, and every later step depends on that.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent and attachToRoot false. The root is attached to the window later
        // by setContentView, using the binding's root.
        View view = getLayoutInflater().inflate(R.layout.activity_how_to_use, null, false);
        // Each nested check sets missingId to the id it is about to look up. If a lookup returns
        // null, control falls through to the final throw with the id of the first missing view
        // still held here.
        int missingId = R.id.ad_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_container);
        if (adContainer != null) {
            missingId = R.id.btnNext;
            CardView btnNext = (CardView) ViewBindings.findChildViewById(view, R.id.btnNext);
            if (btnNext != null) {
                missingId = R.id.img_circle_1;
                ImageView imgCircle1 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_circle_1);
                if (imgCircle1 != null) {
                    missingId = R.id.img_circle_2;
                    ImageView imgCircle2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_circle_2);
                    if (imgCircle2 != null) {
                        missingId = R.id.img_circle_3;
                        ImageView imgCircle3 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_circle_3);
                        if (imgCircle3 != null) {
                            missingId = R.id.ll_circle;
                            // ll_circle and ll_intro have to exist for onCreate to go on, but
                            // neither one is stored in the binding.
                            LinearLayout llCircle = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_circle);
                            if (llCircle != null) {
                                missingId = R.id.ll_intro;
                                LinearLayout llIntro = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_intro);
                                if (llIntro != null) {
                                    missingId = R.id.maincontainer;
                                    ConstraintLayout mainContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.maincontainer);
                                    if (mainContainer != null) {
                                        missingId = R.id.mat_card;
                                        MaterialCardView matCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mat_card);
                                        if (matCard != null) {
                                            missingId = R.id.tv_next;
                                            TextView tvNext = (TextView) ViewBindings.findChildViewById(view, R.id.tv_next);
                                            if (tvNext != null) {
                                                missingId = R.id.vp_slide_intro;
                                                ViewPager2 vpSlideIntro = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vp_slide_intro);
                                                if (vpSlideIntro != null) {
                                                    // Built only after all ten lookups have returned
                                                    // non-null views, so every field set here is
                                                    // non-null.
                                                    HowToUseBinding howToUseBinding = new HowToUseBinding();
                                                    howToUseBinding.root = (ConstraintLayout) view;
                                                    howToUseBinding.adContainer = adContainer;
                                                    howToUseBinding.btnNext = btnNext;
                                                    howToUseBinding.imgCircle1 = imgCircle1;
                                                    howToUseBinding.imgCircle2 = imgCircle2;
                                                    howToUseBinding.imgCircle3 = imgCircle3;
                                                    howToUseBinding.mainContainer = mainContainer;
                                                    howToUseBinding.matCard = matCard;
                                                    howToUseBinding.tvNext = tvNext;
                                                    howToUseBinding.viewPager = vpSlideIntro;

                                                    
                                                    binding = howToUseBinding;

                                                    
                                                    ((LocaleStore) localeLazy.getValue()).getClass();
                                                    // Saves the stored language back and makes it the
                                                    // default locale and the resource configuration, so
                                                    // strings read through getResources from here on,
                                                    // such as the slide headings, resolve in that
                                                    // language. Any exception is printed and skipped,
                                                    // which leaves the earlier locale in place.
                                                    try {
                                                        String language = LocaleStore.getLanguage();
                                                        LocaleStore.saveLanguage(language);
                                                        Locale locale = new Locale(language);
                                                        Locale.setDefault(locale);
                                                        Resources resources = getResources();
                                                        Configuration configuration = resources.getConfiguration();
                                                        configuration.setLocale(locale);
                                                        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                                                    } catch (NullPointerException e) {
                                                        e.printStackTrace();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                    // Attaches the already-inflated root, so no second
                                                    // inflation happens and the views found above are
                                                    // the ones on screen.
                                                    setContentView((ConstraintLayout) getBinding().root);
                                                    ConstraintLayout root = (ConstraintLayout) getBinding().root;
                                                    root.getClass();
                                                    WindowInsetsHelper.applyInsets(this, root, null);
                                                    // Read before the slide list is built, because it
                                                    // decides whether the network check runs at all.
                                                    premium = getIntent().getBooleanExtra("key_premium", false);
                                                    ConfigDataModel remoteConfig = MyApp.configDataModel;

                                                    // The id stays null when the remote config or its
                                                    // htuScreenBottom entry is missing. It is only
                                                    // written to the log, and a null shows up there as
                                                    // "null".
                                                    String id = null;
                                                    if (remoteConfig != null) {
                                                        RemoteModel param = remoteConfig.getHtuScreenBottom();
                                                        if (param != null) {
                                                            id = param.getId();
                                                        }
                                                    }
                                                    Log.e("nativeidddd", "setupnativeidddd: " + id + " ");

                                                    // When the flag is false, the visibility of
                                                    // mainContainer is left as the layout defines it.
                                                    if (MyApp.onboardingScreensAdControl) {
                                                        ((ConstraintLayout) getBinding().mainContainer).setVisibility(View.VISIBLE);
                                                    }

                                                    
                                                    // Creates LocaleStore's shared prefs before its
                                                    // instance, and only when there is no instance yet.
                                                    // Later calls, including the one in openDashboard,
                                                    // reuse the existing ones.
                                                    if (LocaleStore.instance == null) {
                                                        Context baseContext = MyApp.appContext;
                                                        baseContext.getClass();
                                                        Context ctx = baseContext.getApplicationContext();
                                                        LocaleStore.prefs = PreferencesHelper.preferences(MyApp.appContext, R.string.app_name, ctx, 0);
                                                        LocaleStore.instance = new LocaleStore();
                                                    }

                                                    // Runs after the LocaleStore setup above, so
                                                    // isPremium reads from the shared prefs just created
                                                    // or reused.
                                                    if (!LocaleStore.isPremium()) {
                                                        // The helper receives the card and the frame that
                                                        // hold the ad. Its backgroundColor is set before
                                                        // load is called.
                                                        AdBannerHelper adBannerHelper = new AdBannerHelper(this, (MaterialCardView) getBinding().matCard, (FrameLayout) getBinding().adContainer);
                                                        adBannerHelper.backgroundColor = R.color.language_unselected_color;
                                                        ConfigDataModel adConfig = MyApp.configDataModel;
                                                        // Passed through as null when no remote config has
                                                        // arrived yet; load receives it together with
                                                        // AdType.NATIVE.
                                                        RemoteModel htuScreenBottom = adConfig != null ? adConfig.getHtuScreenBottom() : null;
                                                        adBannerHelper.load(htuScreenBottom, AdType.NATIVE);
                                                        ((FrameLayout) getBinding().adContainer).post(new NextLabelRunnable(this, (byte) 1));
                                                    }
                                                    pager = (ViewPager2) findViewById(R.id.vp_slide_intro);
                                                    ArrayList<SlideItem> slideItems = new ArrayList<>();
                                                    // Premium or offline users see all three slides; otherwise the app's mode picks one, two or three.
                                                    if (premium) {
                                                        slideItems.add(new SlideItem(R.drawable.fg_htu_one, Objects.requireNonNull(getResources().getString(R.string.onboard_heading_1)), Objects.requireNonNull(getResources().getString(R.string.onboard_text_1))));
                                                        slideItems.add(new SlideItem(R.drawable.fg_htu_two, Objects.requireNonNull(getResources().getString(R.string.onboard_heading_2)), Objects.requireNonNull(getResources().getString(R.string.onboard_text_2))));
                                                        slideItems.add(new SlideItem(R.drawable.fg_htu_three, Objects.requireNonNull(getResources().getString(R.string.onboard_heading_3)), Objects.requireNonNull(getResources().getString(R.string.onboard_text_3))));
                                                    } else {
                                                        // "connectivity" is the value of
                                                        // Context.CONNECTIVITY_SERVICE. The getClass call
                                                        // that follows throws a NullPointerException if the
                                                        // service is not available, before the cast.
                                                        Object systemService = getSystemService("connectivity");
                                                        systemService.getClass();
                                                        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                                                        boolean isConnected = false;
                                                        // On API 29 and later, the device counts as online
                                                        // only if the active network has a cellular, Wi-Fi
                                                        // or Ethernet transport. A missing active network
                                                        // gives null capabilities, which leaves isConnected
                                                        // false.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                                                            if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                                                                isConnected = true;
                                                            }
                                                        } else {
                                                            // Older API levels use NetworkInfo.isConnected
                                                            // instead. An exception here is printed and treated
                                                            // as offline.
                                                            try {
                                                                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                                                                if (networkInfo != null && networkInfo.isConnected()) {
                                                                    isConnected = true;
                                                                }
                                                            } catch (Exception exception) {
                                                                exception.printStackTrace();
                                                            }
                                                        }
                                                        // Mode 1 gives one slide, hides all three indicator
                                                        // circles and sets the button label to get_start.
                                                        // Mode 2 gives two slides and hides the third
                                                        // circle. Any other value, such as 0 or 3, gives all
                                                        // three slides. The mode only applies when the
                                                        // device is online.
                                                        long onBoardExperimentMode = MyApp.htuScreensControl;
                                                        
                                                        // With no connection, the mode is ignored and all
                                                        // three slides are shown, the same set premium users
                                                        // get.
                                                        if (!isConnected) {
                                                            slideItems.add(new SlideItem(R.drawable.fg_htu_one, Objects.requireNonNull(getResources().getString(R.string.onboard_heading_1)), Objects.requireNonNull(getResources().getString(R.string.onboard_text_1))));
                                                            slideItems.add(new SlideItem(R.drawable.fg_htu_two, Objects.requireNonNull(getResources().getString(R.string.onboard_heading_2)), Objects.requireNonNull(getResources().getString(R.string.onboard_text_2))));
                                                            slideItems.add(new SlideItem(R.drawable.fg_htu_three, Objects.requireNonNull(getResources().getString(R.string.onboard_heading_3)), Objects.requireNonNull(getResources().getString(R.string.onboard_text_3))));
                                                        } else if (onBoardExperimentMode == 1) {
                                                            slideItems.add(new SlideItem(R.drawable.fg_htu_one, Objects.requireNonNull(getResources().getString(R.string.onboard_heading_1)), Objects.requireNonNull(getResources().getString(R.string.onboard_text_1))));
                                                            ((ImageView) getBinding().imgCircle1).setVisibility(View.GONE);
                                                            ((ImageView) getBinding().imgCircle2).setVisibility(View.GONE);
                                                            ((ImageView) getBinding().imgCircle3).setVisibility(View.GONE);
                                                            ((TextView) getBinding().tvNext).setText(getResources().getString(R.string.get_start));
                                                        } else if (onBoardExperimentMode == 2) {
                                                            slideItems.add(new SlideItem(R.drawable.fg_htu_one, Objects.requireNonNull(getResources().getString(R.string.onboard_heading_1)), Objects.requireNonNull(getResources().getString(R.string.onboard_text_1))));
                                                            slideItems.add(new SlideItem(R.drawable.fg_htu_two, Objects.requireNonNull(getResources().getString(R.string.onboard_heading_2)), Objects.requireNonNull(getResources().getString(R.string.onboard_text_2))));
                                                            ((ImageView) getBinding().imgCircle3).setVisibility(View.GONE);
                                                        } else {
                                                            slideItems.add(new SlideItem(R.drawable.fg_htu_one, Objects.requireNonNull(getResources().getString(R.string.onboard_heading_1)), Objects.requireNonNull(getResources().getString(R.string.onboard_text_1))));
                                                            slideItems.add(new SlideItem(R.drawable.fg_htu_two, Objects.requireNonNull(getResources().getString(R.string.onboard_heading_2)), Objects.requireNonNull(getResources().getString(R.string.onboard_text_2))));
                                                            slideItems.add(new SlideItem(R.drawable.fg_htu_three, Objects.requireNonNull(getResources().getString(R.string.onboard_heading_3)), Objects.requireNonNull(getResources().getString(R.string.onboard_text_3))));
                                                        }
                                                    }
                                                    // Gets a list of one to three items; none of the
                                                    // branches above leaves the list empty.
                                                    slideAdapter = new SlideAdapter(slideItems);
                                                    // Throws a NullPointerException at this point if
                                                    // findViewById did not find the pager.
                                                    pager.getClass();
                                                    // slideAdapter was assigned just above, so this
                                                    // branch is always taken. The throw after it follows
                                                    // the uninitialized-property pattern used by
                                                    // getBinding.
                                                    if (slideAdapter != null) {
                                                        // The adapter is set before the Next listener and
                                                        // the page callback are added, so they act on a
                                                        // pager that already has its slides.
                                                        pager.setAdapter(slideAdapter);
                                                        ((CardView) getBinding().btnNext).setOnClickListener(new NextClickListener(this, (byte) 0));
                                                        pager.getClass();
                                                        // Registered after the adapter is set, and given
                                                        // this activity so it can reach its fields.
                                                        OnboardPageCallback onboardPageCallback = new OnboardPageCallback(this);
                                                        pager.registerOnPageChangeCallback(onboardPageCallback);
                                                        pager.getClass();
                                                        // Starts the pager on the first slide.
                                                        pager.setCurrentItem(0);
                                                        // Added with this activity as the lifecycle owner,
                                                        // so the dispatcher removes the handler when the
                                                        // activity is destroyed.
                                                        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 4));
                                                        // Normal exit. Falling out of the nested checks
                                                        // leads only to the missing-view throw.
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("slideAdapter");
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required child views was not found; missingId still holds
        // that view's id, so the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Reads the first grant result only when the request code is 1001 and the results array is not
     * empty. An empty array, as from a cancelled request, is skipped.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode && grantResults.length != 0) {
            int firstResult = grantResults[0];
        }
    }

    /**
     * Returns the binding set in onCreate. If it is still null, this throws an
     * uninitialized-property exception naming "binding" instead of returning null.
     */
    public final HowToUseBinding getBinding() {
        HowToUseBinding howToUseBinding = binding;
        if (howToUseBinding != null) {
            return howToUseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Sets up LocaleStore the same way onCreate does, in case no instance exists yet. It then
     * records that the screen was shown before leaving it.
     */
    public final void openDashboard() {
        if (LocaleStore.instance == null) {
            Context context = MyApp.appContext;
            context.getClass();
            Context applicationContext = context.getApplicationContext();
            LocaleStore.prefs = PreferencesHelper.preferences(MyApp.appContext, R.string.app_name, applicationContext, 0);
            LocaleStore.instance = new LocaleStore();
        }
        // Called only after prefs and instance are known to exist, so it writes to the prefs set
        // up just above or earlier.
        LocaleStore.markHowToUseShown();

        Intent intent = new Intent(this, DashboardActivity.class);
        // finish only schedules this activity to close, so startActivity can still use it as the
        // context on the next line. The dashboard then opens in place of this screen.
        finish();
        startActivity(intent);
    }
}
