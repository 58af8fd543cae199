/*
 * Drives place suggestions for seven map screens. afterTextChanged reads the screen's maxRows and
 * username and sends the trimmed text to a shared GeonamesService; the same object then acts as
 * the Retrofit callback and fills the screen's AutoCompleteTextView with the returned toponym
 * names. The kind byte picks both the activity class to cast to and its search field, so kind and
 * activity must match or a ClassCastException follows. The service is cached in static fields and
 * rebuilt only when the base URL changes.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.core.content.ContextCompat;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.address.activity.ShareAddressActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.driving.activity.DrivingRouteActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.finder.activity.RouteFinderActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.gps.activity.DalroNorActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.satellite.activity.SatelliteViewActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.street.activity.StreetViewActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.traffic.activity.LiveTrafficActivity;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;
import com.dalronor.map.app.routefinder.directionplanner.retrofit.GeoName;
import com.dalronor.map.app.routefinder.directionplanner.retrofit.GeoNameList;
import com.dalronor.map.app.routefinder.directionplanner.retrofit.GeonamesService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Place search of a map screen's searchPlaces field: each edit asks GeonamesService with the
 * screen's maxRows and username fields, and the toponym names become the field's suggestions.
 * Kinds: 0 driving route, 1 GPS navigation, 2 live traffic, 3 route finder, 4 satellite view,
 * 5 share address, 6 street view.
 */
public final class TextChangeListener implements TextWatcher, Callback<GeoNameList> {
    /**
     * URL the cached service was built with; each call compares against it, so a changed base URL
     * rebuilds the client.
     */
    private static String serviceUrl;
    private static GeonamesService service;

    public final MapBaseActivity activity;
    public final byte kind;

    public TextChangeListener(MapBaseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** The base URL is the system property geonames.baseUrl, else the string geonames_base_url. */
    static GeonamesService service(Context context) {
        // Read on every call, so a geonames.baseUrl property set later still takes effect on the
        // next search.
        String url = System.getProperty("geonames.baseUrl", context.getString(R.string.geonames_base_url));
        if (service == null || !url.equals(serviceUrl)) {
            // Responses are delivered on the main thread through the main executor, so onResponse
            // can touch views directly.
            service = new Retrofit.Builder().baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(ContextCompat.getMainExecutor(context.getApplicationContext()))
                    .build().create(GeonamesService.class);
            serviceUrl = url;
        }
        return service;
    }

    /**
     * Returns the search field for kind; kinds above 5 fall to the street view case, and kinds 2
     * and 5 need no cast because those bindings already type the field.
     */
    private AutoCompleteTextView searchView() {
        switch (kind) {
            case 0:
                return (AutoCompleteTextView) ((DrivingRouteActivity) activity).binding.searchPlaces;
            case 1:
                return (AutoCompleteTextView) ((DalroNorActivity) activity).binding.searchPlaces;
            case 2:
                return ((LiveTrafficActivity) activity).binding.searchPlaces;
            case 3:
                return (AutoCompleteTextView) ((RouteFinderActivity) activity).binding.searchPlaces;
            case 4:
                return (AutoCompleteTextView) ((SatelliteViewActivity) activity).binding.searchPlaces;
            case 5:
                return ((ShareAddressActivity) activity).viewBinding.searchPlaces;
            default:
                return (AutoCompleteTextView) ((StreetViewActivity) activity).binding.searchPlaces;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // maxRows and username are read on every edit, so changes the screen makes to them apply
        // to the next request.
        String maxRows;
        String username;
        switch (kind) {
            case 0:
                maxRows = ((DrivingRouteActivity) activity).maxRows;
                username = ((DrivingRouteActivity) activity).username;
                break;
            case 1:
                maxRows = ((DalroNorActivity) activity).maxRows;
                username = ((DalroNorActivity) activity).username;
                break;
            case 2:
                maxRows = ((LiveTrafficActivity) activity).maxRows;
                username = ((LiveTrafficActivity) activity).username;
                break;
            case 3:
                maxRows = ((RouteFinderActivity) activity).maxRows;
                username = ((RouteFinderActivity) activity).username;
                break;
            case 4:
                maxRows = ((SatelliteViewActivity) activity).maxRows;
                username = ((SatelliteViewActivity) activity).username;
                break;
            case 5:
                maxRows = ((ShareAddressActivity) activity).maxRows;
                username = ((ShareAddressActivity) activity).username;
                break;
            default:
                maxRows = ((StreetViewActivity) activity).maxRows;
                username = ((StreetViewActivity) activity).username;
                break;
        }
        // Leading and trailing spaces are dropped, so text made only of spaces counts as empty and
        // sends no request.
        String query = editable.toString().trim();
        // A picked suggestion replaces the text too; that edit asks for nothing.
        if (query.isEmpty() || searchView().isPerformingCompletion()) {
            return;
        }
        // Every qualifying edit enqueues a new request while earlier ones keep running, so
        // whichever reply lands last sets the suggestions.
        service(activity).searchPlaces(query, maxRows, username).enqueue(this);
    }

    @Override
    public final void onResponse(Call<GeoNameList> call, Response<GeoNameList> response) {
        GeoNameList body = response.body();
        // A null body, a missing list or a finishing screen stops here; a non-success HTTP reply
        // leaves the body null, so it is logged with its status code.
        if (body == null || body.getGeoNames() == null || activity.isFinishing()) {
            Log.d("TextChangeListener", "no places: " + response.code());
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        for (GeoName geoName : body.getGeoNames()) {
            names.add(geoName.getToponymName());
        }
        AutoCompleteTextView view = searchView();
        // A new adapter replaces the old suggestions on every reply, and an empty reply clears the
        // list.
        view.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, names));
        // The drop-down opens only when there are names to show and the view is attached, since a
        // popup needs the view's window.
        if (!names.isEmpty() && view.isAttachedToWindow()) {
            view.showDropDown();
        }
    }

    @Override
    public final void onFailure(Call<GeoNameList> call, Throwable t) {
        // Failures are only logged; the field keeps its earlier suggestions.
        Log.d("TextChangeListener", "place search failed: " + t);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
