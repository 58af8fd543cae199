/*
 * Acts as a Firebase task listener and a window-insets listener, with behavior chosen by the byte
 * kind given at construction. It also holds static helpers that build a message by string
 * concatenation and always throw. For kind 6, a completed task copies Remote Config flags into
 * static MyApp fields. It then takes the ad config JSON from the fetch or, when that is empty,
 * from shared preferences, and parses it and other JSON values with Gson into MyApp models. An
 * unsuccessful kind-6 task, or any onFailure call, applies MyApp's default config instead, and the
 * insets callback pads the view by the system bars for every kind.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.admob.inhouseads.data.InHouseModel;
import com.admob.inhouseads.data.ToolbarHouseAdModel;
import com.admobads.data.InterAdModel;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.ads.remote.ConfigDataModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class MultiRoleCallback implements OnCompleteListener, OnFailureListener, OnApplyWindowInsetsListener
{
    /**
     * Fixed at construction; onComplete acts only for 6 and merely queries the task for 10 and 11,
     * while every value gets the same insets handling.
     */
    public final byte kind;

    public MultiRoleCallback(byte kind)
    {
        this.kind = kind;
    }

    /**
     * Keeps only kind, so an instance behaves the same as one built with the one-argument
     * constructor and the same kind.
     */
    public MultiRoleCallback(Object owner, byte kind)
    {
        this.kind = kind;
    }

    /**
     * Never returns normally; every call ends in an UnsupportedOperationException with no message.
     */
    public static void unreachable()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * The message is prefix followed by the decimal code, e.g. prefix "code " and 42 give "code
     * 42".
     */
    public static void throwWithCode(int code, String prefix)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(code);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * There is no prefix: the message is a, b and c appended in order, a null argument appends
     * "null", and cause becomes the exception's cause.
     */
    public static void throwWithCause(Object a, Object b, Object c, Throwable cause)
    {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        throw new IllegalStateException(sb.toString(), cause);
    }

    /**
     * Detail is appended after prefix, the reverse of the parameter order.
     */
    public static void throwFormatted(Object detail, String prefix)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(detail);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwUnsupported(String msg)
    {
        throw new UnsupportedOperationException(msg);
    }

    /**
     * The message is prefix followed by a, b, c and d in that order.
     */
    public static void throwConcatenated(String prefix, Object a, Object b, Object c, Object d)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Unlike the IllegalStateException helpers, this wraps cause in a RuntimeException whose
     * message is prefix then detail.
     */
    public static void throwRuntimeWithCode(String prefix, Object detail, Throwable cause)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(detail);
        throw new RuntimeException(sb.toString(), cause);
    }

    public static void throwRuntimeWithCause(String msg, Throwable cause)
    {
        throw new RuntimeException(msg, cause);
    }

    public static void throwIllegalArgument()
    {
        throw new IllegalArgumentException();
    }

    /**
     * Same message shape and exception type as throwFormatted: detail comes after prefix.
     */
    public static void throwIllegalState(Object detail, String prefix)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(detail);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateJoined(String prefix, Object a, Object b)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Builds the message like throwConcatenated but throws IllegalArgumentException instead.
     */
    public static void throwIllegalArgumentJoined(String prefix, Object a, Object b, Object c, Object d)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwRuntimeWrapped(String prefix, Object detail, Throwable cause)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(detail);
        throw new RuntimeException(sb.toString(), cause);
    }

    /**
     * Identical to throwArgumentErrorPair: prefix, a and b are joined into an
     * IllegalArgumentException message.
     */
    public static void throwArgumentError(String prefix, Object a, Object b)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwArgumentErrorPair(String prefix, Object a, Object b)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public final void onComplete(Task task)
    {
        switch (this.kind) {
            case 6: {
                // Null-checks the task, so a null task throws NullPointerException before any
                // config is read.
                task.getClass();
                if (task.isSuccessful()) {
                    ConfigDataModel remoteConfig;
                    MyApp.iapBackNavigationControl = FirebaseRemoteConfig.getInstance().getBoolean("iap_back_navigation_control");
                    Log.e("config", "success: " + MyApp.iapBackNavigationControl);
                    FirebaseRemoteConfig.getInstance().getLong("inter_counter_start");
                    FirebaseRemoteConfig.getInstance().getLong("inter_counter_gap");
                    MyApp.iapBackNavigationControl = FirebaseRemoteConfig.getInstance().getBoolean("iap_back_navigation_control");
                    Log.e("config", "success: " + MyApp.iapBackNavigationControl);
                    MyApp.languageBackNavigationControl = FirebaseRemoteConfig.getInstance().getBoolean("language_back_navigation_control");
                    // These two settings are read as longs, unlike the boolean flags around them.
                    MyApp.htuBackNavigationControl = FirebaseRemoteConfig.getInstance().getLong("htu_back_navigation_control");
                    MyApp.htuScreensControl = FirebaseRemoteConfig.getInstance().getLong("htu_screens_control");
                    Log.e("config", new StringBuilder("success: ").append(MyApp.htuScreensControl).append("  htuback").append(MyApp.htuBackNavigationControl).toString());
                    String json = FirebaseRemoteConfig.getInstance().getString("release_ads_new");
                    Log.e("config", "Fetched config: ".concat(json));
                    if (json.length() == 0 || json.equals("{}")) {
                        // nothing fetched: fall back to the last stored config
                        if (MyApp.prefHelper == null) {
                            // MyApp.prefHelper must be set before this callback runs, or Kotlin's
                            // uninitialized-property exception is thrown; the throw null after it
                            // is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                        // The JSON is read from LocaleStore.prefs, not through prefHelper, which
                        // is only checked for initialization.
                        SharedPreferences sp = LocaleStore.prefs;
                        sp.getClass();
                        // Falls back to the JSON saved by an earlier non-empty fetch, or to an
                        // empty string when nothing was saved.
                        json = sp.getString("remote_config_key", "");
                        if (json == null) {
                            json = "";
                        }
                    } else {
                        if (MyApp.prefHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                        SharedPreferences sp = LocaleStore.prefs;
                        sp.getClass();
                        // Saves the fresh JSON so that a later fetch returning empty or "{}" can
                        // reuse it; apply writes to disk asynchronously.
                        sp.edit().putString("remote_config_key", json).apply();
                    }
                    MyApp.onboardingScreensAdControl = FirebaseRemoteConfig.getInstance().getBoolean("onboarding_screens_ad_control");
                    Log.e("config", "init-HtuBoolean(" + MyApp.onboardingScreensAdControl + "): ");
                    // Parses whichever JSON was chosen above, stored or freshly fetched. A null
                    // result leaves configDataModel null and calls applyDefaultConfig.
                    Gson gson = new Gson();
                    // Gson returns null for an empty string, so an empty fetch with nothing stored
                    // ends in applyDefaultConfig; malformed JSON throws JsonSyntaxException, which
                    // is not caught here and ends onComplete before the later steps.
                    remoteConfig = gson.fromJson(json, ConfigDataModel.class);
                    MyApp.configDataModel = remoteConfig;
                    if (remoteConfig != null) {
                        Log.e("config", "Remote config loaded: " + remoteConfig);
                    } else {
                        MyApp.applyDefaultConfig();
                        Log.e("config", "Remote config load failed, fallback used.");
                    }
                    json = FirebaseRemoteConfig.getInstance().getString("inter_ads_control_json");
                    Gson interGson = new Gson();
                    // No fallback here: a null result, e.g. from an empty value, leaves
                    // MyApp.interAdModel null and only skips the log.
                    InterAdModel interAdModel = interGson.fromJson(json, InterAdModel.class);
                    MyApp.interAdModel = interAdModel;
                    if (interAdModel != null) {
                        Log.e("config", "Remote inter_config loaded: " + interAdModel);
                    }
                    // Any exception from reading or parsing this value is swallowed, leaving
                    // MyApp.inHouseModel as it was; a null parse result is stored as null.
                    try {
                        String inhouseJson = FirebaseRemoteConfig.getInstance().getString("SIBF_back_fill");
                        Gson inhouseGson = new Gson();
                        InHouseModel inHouseModel = inhouseGson.fromJson(inhouseJson, InHouseModel.class);
                        MyApp.inHouseModel = inHouseModel;
                        Log.e("config", "Fetched config inhouseAd: ".concat(inhouseJson));
                    } catch (Exception e) {
                    }
                    try {
                        String toolbarJson = FirebaseRemoteConfig.getInstance().getString("hacp_icon");
                        Gson toolbarGson = new Gson();
                        ToolbarHouseAdModel toolbarModel = toolbarGson.fromJson(toolbarJson, ToolbarHouseAdModel.class);
                        // A null result is replaced by a new empty model, so once this block
                        // completes MyApp.toolbarHouseAd is never null.
                        if (toolbarModel != null) {
                            MyApp.toolbarHouseAd = toolbarModel;
                        } else {
                            MyApp.toolbarHouseAd = new ToolbarHouseAdModel();
                        }
                        Log.e("config", "Fetched config inter: ".concat(toolbarJson));
                    } catch (Exception e) {
                    }
                } else {
                    // An unsuccessful task gets the defaults, and none of the Remote Config reads
                    // above run.
                    MyApp.applyDefaultConfig();
                    Log.i("config", "dataDebugcache: ");
                }
                break;
            }
            case 10: {
                // Kinds 10 and 11 only null-check the task and query its status; nothing is stored
                // or logged.
                task.getClass();
                task.isSuccessful();
                break;
            }
            case 11: {
                task.getClass();
                task.isSuccessful();
                break;
            }
            default: {
                // Any other kind only null-checks the task.
                task.getClass();
                break;
            }
        }
    }

    @Override
    public final void onFailure(Exception e)
    {
        // Runs the same way for every kind, applying MyApp's default config whatever the exception
        // is.
        Log.i("config", "dataFailure: ");
        MyApp.applyDefaultConfig();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets)
    {
        // Every kind pads the view by the system bars' insets and returns the same insets object.
        switch (this.kind) {
            case 0: {
                view.getClass();
                Insets padding = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                padding.getClass();
                // setPadding replaces the view's existing padding with the inset sizes rather than
                // adding to it.
                view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                // Returning the insets unchanged leaves them unconsumed for further dispatch.
                return insets;
            }
            case 9: {
                view.getClass();
                Insets padding = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                padding.getClass();
                view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                return insets;
            }
            case 13: {
                view.getClass();
                Insets padding = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                padding.getClass();
                view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                return insets;
            }
            default: {
                view.getClass();
                Insets padding = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                padding.getClass();
                view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                return insets;
            }
        }
    }
}
