package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.admob.inhouseads.data.InHouseModel;
import com.admob.inhouseads.data.ToolbarHouseAdModel;
import com.admobads.data.InterAdModel;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.onboard.activity.OnBoardActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.splash.activity.SplashActivity;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.ads.remote.ConfigDataModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * One object serves several callback interfaces. The kind byte picks the branch in methods that
 * switch on it; methods without a switch act the same for every kind.
 */
public final class MultiRoleCallback implements TaskCompletionListener, ValueFunction, CompleteListener, FailureListener, ResultContinuation, InsetsListener, OutcomeCallback
{
    public final byte kind;

    public MultiRoleCallback(byte kind)
    {
        this.kind = kind;
    }

    /**
     * The owner argument is ignored; only kind is kept.
     */
    public MultiRoleCallback(Object owner, byte kind)
    {
        this.kind = kind;
    }

    public static void unreachable()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * None of the throw helpers below returns normally. The message is the prefix followed by the
     * code, so throwWithCode(3, "Bad index ") gives "Bad index 3".
     */
    public static void throwWithCode(int code, String prefix)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(code);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwWithCause(Object a, Object b, Object c, Throwable cause)
    {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        throw new IllegalStateException(sb.toString(), cause);
    }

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
     * Builds "<prefix><value> at path <path>", so ("Expected ", "a name", "$.items[0]") gives
     * "Expected a name at path $.items[0]". It is thrown as a TaggedException with tag 4.
     */
    public static void throwAtPath(String prefix, Object value, Object path)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append((Object) " at path ");
        sb.append(path);
        throw new TaggedException(sb.toString(), (byte) 4);
    }

    public static void throwConcatenated(String prefix, Object a, Object b, Object c, Object d)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        throw new IllegalStateException(sb.toString());
    }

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

    public static void throwArgumentError(String prefix, Object a, Object b)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Concatenates like the other helpers, but throws a TaggedException tagged 1 instead of a
     * standard exception.
     */
    public static void throwCodedError(String prefix, Object a, Object b)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        throw new TaggedException(sb.toString(), (byte) 1);
    }

    public static void throwArgumentErrorPair(String prefix, Object a, Object b)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public final void onTaskCompleted(CompletedTask task)
    {
    }

    @Override
    public final Object apply(Object x)
    {
        MultiRoleCallback callback = this;
        switch (callback.kind) {
            case 4: {
                EncodableEvent event = (EncodableEvent) x;
                EventEncoder encoder = EventEncoders.DEFAULT;
                // getClass() only forces a NullPointerException here if the default encoder is
                // null.
                encoder.getClass();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // If encoding fails with IOException, the bytes written before the failure are
                // returned, possibly an empty array.
                try {
                    encoder.encode(event, out);
                } catch (IOException e) {
                }
                return out.toByteArray();
            }
            default: {
                // Any kind other than 4 treats the argument as a database and lists each transport
                // context that has at least one event. DISTINCT keeps a context with many events
                // from appearing more than once.
                SQLiteDatabase db = (SQLiteDatabase) x;
                Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                try {
                    ArrayList contexts = new ArrayList();
                    while (cursor.moveToNext()) {
                        ContextRecordBuilder builder = ContextRecord.newBuilder();
                        builder.setBackendName(cursor.getString(1));
                        builder.priority = Priorities.fromValue(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // The extras column holds Base64 text, decoded with flags 0. A NULL column
                        // stays null rather than becoming an empty array.
                        builder.extras = extras == null ? null : Base64.decode(extras, 0);
                        contexts.add(builder.build());
                    }
                    return contexts;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void onFetchComplete(TaskOutcome task)
    {
        MultiRoleCallback callback = this;
        // Kind 6 handles the remote config fetch. Any other kind only requires a non-null task.
        switch (callback.kind) {
            case 6: {
                LocaleStore localeStore = MyApp.prefHelper;
                task.getClass();
                if (task.isSuccessful()) {
                    ConfigDataModel remoteConfig;
                    MyApp.iapBackNavigationControl = RemoteConfigStore.getInstance().getBoolean("iap_back_navigation_control");
                    Log.e("config", "success: " + MyApp.iapBackNavigationControl);
                    RemoteConfigStore.getInstance().getLong("inter_counter_start");
                    RemoteConfigStore.getInstance().getLong("inter_counter_gap");
                    MyApp.iapBackNavigationControl = RemoteConfigStore.getInstance().getBoolean("iap_back_navigation_control");
                    Log.e("config", "success: " + MyApp.iapBackNavigationControl);
                    MyApp.languageBackNavigationControl = RemoteConfigStore.getInstance().getBoolean("language_back_navigation_control");
                    MyApp.htuBackNavigationControl = RemoteConfigStore.getInstance().getLong("htu_back_navigation_control");
                    MyApp.htuScreensControl = RemoteConfigStore.getInstance().getLong("htu_screens_control");
                    Log.e("config", y91.q("success: ", "  htuback", MyApp.htuScreensControl).append(MyApp.htuBackNavigationControl).toString());
                    String json = RemoteConfigStore.getInstance().getString("release_ads_new");
                    Log.e("config", "Fetched config: ".concat(json));
                    // An empty string or "{}" counts as nothing fetched. Otherwise the fetched
                    // JSON is saved below, so a later empty fetch can reuse it.
                    if (json.length() == 0 || json.equals("{}")) {
                        // nothing fetched: fall back to the last stored config
                        if (MyApp.prefHelper == null) {
                            // MyApp.prefHelper must be set before this callback runs. The throw
                            // null is reached only if this call returns, and then raises
                            // NullPointerException.
                            ErrorUtils.uninitializedProperty("prefHelper");
                            throw null;
                        }
                        SharedPreferences sp = LocaleStore.prefs;
                        sp.getClass();
                        json = sp.getString("remote_config_key", "");
                        // A missing stored value yields the default "". The null check keeps json
                        // non-null for the parse below.
                        if (json == null) {
                            json = "";
                        }
                    } else {
                        if (MyApp.prefHelper == null) {
                            ErrorUtils.uninitializedProperty("prefHelper");
                            throw null;
                        }
                        SharedPreferences sp = LocaleStore.prefs;
                        sp.getClass();
                        sp.edit().putString("remote_config_key", json).apply();
                    }
                    MyApp.onboardingScreensAdControl = RemoteConfigStore.getInstance().getBoolean("onboarding_screens_ad_control");
                    Log.e("config", "init-HtuBoolean(" + MyApp.onboardingScreensAdControl + "): ");
                    // Parses whichever JSON was chosen above, stored or freshly fetched. A null
                    // result leaves configData null and calls applyDefaultConfig.
                    JsonModelReader gson = new JsonModelReader((byte) 4);
                    remoteConfig = (ConfigDataModel) gson.parse(ConfigDataModel.class, json);
                    MyApp.configData = remoteConfig;
                    if (remoteConfig != null) {
                        Log.e("config", "Remote config loaded: " + remoteConfig);
                    } else {
                        MyApp.applyDefaultConfig();
                        Log.e("config", "Remote config load failed, fallback used.");
                    }
                    json = RemoteConfigStore.getInstance().getString("inter_ads_control_json");
                    JsonModelReader interGson = new JsonModelReader((byte) 4);
                    // The inter ad model is assigned even when parsing yields null, replacing any
                    // earlier value.
                    InterAdModel interAdModel = (InterAdModel) interGson.parse(InterAdModel.class, json);
                    MyApp.interAdModel = interAdModel;
                    if (interAdModel != null) {
                        Log.e("config", "Remote inter_config loaded: " + interAdModel);
                    }
                    // Each of the next two parses has its own try. A failure in the in-house
                    // config still lets the toolbar config load.
                    try {
                        String inhouseJson = RemoteConfigStore.getInstance().getString("SIBF_back_fill");
                        JsonModelReader inhouseGson = new JsonModelReader((byte) 4);
                        InHouseModel inHouseModel = (InHouseModel) inhouseGson.parse(InHouseModel.class, inhouseJson);
                        MyApp.inHouseModel = inHouseModel;
                        Log.e("config", "Fetched config inhouseAd: ".concat(inhouseJson));
                    } catch (Exception e) {
                    }
                    try {
                        String toolbarJson = RemoteConfigStore.getInstance().getString("hacp_icon");
                        JsonModelReader toolbarGson = new JsonModelReader((byte) 4);
                        ToolbarHouseAdModel toolbarModel = (ToolbarHouseAdModel) toolbarGson.parse(ToolbarHouseAdModel.class, toolbarJson);
                        if (toolbarModel != null) {
                            MyApp.toolbarHouseAd = toolbarModel;
                        } else {
                            // A null toolbar parse installs a model built from fixed arguments
                            // instead of keeping the previous one.
                            MyApp.toolbarHouseAd = new ToolbarHouseAdModel(false, null, null, null, 15, null);
                        }
                        Log.e("config", "Fetched config inter: ".concat(toolbarJson));
                    } catch (Exception e) {
                    }
                } else {
                    // An unsuccessful fetch applies the default config without touching the stored
                    // JSON.
                    MyApp.applyDefaultConfig();
                    Log.i("config", "dataDebugcache: ");
                }
                break;
            }
            case 10: {
                int i = OnBoardActivity.INITIAL_INDEX;
                task.getClass();
                task.isSuccessful();
                break;
            }
            case 11: {
                int i = OnBoardActivity.INITIAL_INDEX;
                task.getClass();
                task.isSuccessful();
                break;
            }
            default: {
                task.getClass();
                break;
            }
        }
    }

    @Override
    public final void onFetchFailure(Exception e)
    {
        // Runs the same for every kind: a fetch error applies the default config, as an
        // unsuccessful completion does.
        LocaleStore localeStore = MyApp.prefHelper;
        Log.i("config", "dataFailure: ");
        MyApp.applyDefaultConfig();
    }

    @Override
    public final Object onReportEnqueued(TaskOutcome task)
    {
        boolean success = true;
        if (task.isSuccessful()) {
            ReportSendResult result = (ReportSendResult) task.getResult();
            CrashLogger logger = CrashLogger.INSTANCE;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + result.reportId);
            File file = result.reportFile;
            if (file.delete()) {
                logger.debug("Deleted report file: " + file.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
            }
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            success = false;
        }
        return Boolean.valueOf(success);
    }

    @Override
    public final InsetsSnapshot applyInsetPadding(View view, InsetsSnapshot insets)
    {
        MultiRoleCallback callback = this;
        // Every kind pads the view by the insets for 519 and returns the same insets object. The
        // kind only selects which activity's static value is read first.
        switch (callback.kind) {
            case 0: {
                view.getClass();
                InsetValues padding = insets.impl.getInsets(519);
                // getClass() throws NullPointerException if no insets come back, before the
                // padding changes.
                padding.getClass();
                view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                return insets;
            }
            case 9: {
                int i = OnBoardActivity.INITIAL_INDEX;
                view.getClass();
                InsetValues padding = insets.impl.getInsets(519);
                padding.getClass();
                view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                return insets;
            }
            case 13: {
                int i = PremiumActivity.defaultFlag;
                view.getClass();
                InsetValues padding = insets.impl.getInsets(519);
                padding.getClass();
                view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                return insets;
            }
            default: {
                int i = SplashActivity.DEFAULT_FLAG;
                view.getClass();
                InsetValues padding = insets.impl.getInsets(519);
                padding.getClass();
                view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                return insets;
            }
        }
    }
}
