/*
 * Declares an ad view contract that is both a click and a touch listener. It looks up child views,
 * attaches labels, exposes its container, tracker, renderer, close button and tracking data, and
 * serializes itself to JSON.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import org.json.JSONObject;

public interface AdViewWrapper extends View.OnClickListener, View.OnTouchListener {
    View findView(String viewName);

    void attachLabel(View parent, String labelText);

    FrameLayout getContainer();

    AdTracker getTracker();

    AdRenderer getRenderer();

    Map getTrackingParams();

    Map getExtras();

    String getAdUnitId();

    Map getHeaders();

    JSONObject getJsonData();

    View getCloseButton();

    JSONObject toJson();
}
