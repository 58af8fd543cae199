package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.analytics.FirebaseAnalytics;

/** Kind 0: an ad's paid event (unit, format, screen) as an analytics event. */
public final class AdRequestConfig implements OnPaidEventListener {
    public final String adUnitId;
    public final String format;
    public final String tag;
    public final byte kind;

    public AdRequestConfig(String adUnitId, String format, String tag, byte kind) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit_id", adUnitId);
        bundle.putString("ad_format", format);
        bundle.putString("currency", adValue.getCurrencyCode());
        bundle.putDouble("value", adValue.getValueMicros() / 1000000.0);
        FirebaseAnalytics.getInstance(MyApp.appContext).logEvent("ad_paid_" + format, bundle);
        Log.d(tag, "paid event: " + adValue.getValueMicros() + " " + adValue.getCurrencyCode());
    }
}
