/*
 * Function0 backing lazy values: kinds 1 and 16 give a fresh RatingDialogHelper each call; every
 * other kind gives the one LocaleStore, opening its preferences file on the first call.
 */
package unnamed;

import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import kotlin.jvm.functions.Function0;

/**
 * The screens' lazy initializers: kinds 1 and 16 build the rating helper, every other kind gives
 * the shared LocaleStore, created on first use.
 */
public final class LazyInitializer implements Function0 {
    public final byte kind;

    public LazyInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 16:
                return new RatingDialogHelper();
            default:
                if (LocaleStore.instance == null) {
                    // prefs is set before instance, so once instance is non-null the static
                    // LocaleStore getters have a file to read.
                    LocaleStore.prefs = PreferencesHelper.preferences(MyApp.appContext, R.string.app_name, MyApp.appContext.getApplicationContext(), 0);
                    LocaleStore.instance = new LocaleStore();
                }
                return LocaleStore.instance;
        }
    }
}
