/*
 * Static accessors over one SharedPreferences file; prefs must be assigned, as LazyInitializer
 * does, before any method runs, or each throws NullPointerException. Writes use apply, so they
 * return at once and reach disk in the background.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The app's preferences (file named by R.string.app_name): language, premium and first-run flags.
 */
public final class LocaleStore {
    public static SharedPreferences prefs;
    public static LocaleStore instance;

    public static boolean isPremium() {
        // A missing key reads as not premium.
        return prefs.getBoolean("isPremium", false);
    }

    /**
     * Only a completed purchase (PurchaseCallback) calls this.
     */
    public static void setPremium(boolean premium) {
        prefs.edit().putBoolean("isPremium", premium).apply();
    }

    public static String getLanguage() {
        // An unset language reads as "en".
        return prefs.getString("language", "en");
    }

    public static void saveLanguage(String language) {
        prefs.edit().putString("language", language).apply();
    }

    /**
     * The first run is over (the dashboard's first-launch branch ran): the next start goes
     * straight to the dashboard.
     */
    public static void onFirstLaunch() {
        prefs.edit().putBoolean("isFirstTimeUser", false).apply();
    }

    public static void markHowToUseShown() {
        prefs.edit().putBoolean("howToUseShown", true).apply();
    }
}
