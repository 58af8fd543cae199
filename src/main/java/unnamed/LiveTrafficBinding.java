/*
 * One class binds two screens: the first constructor fills the live-traffic views, the second the
 * share-address views. Shared views are final and set by both; screen-only views are plain fields
 * that the other constructor leaves null, so code for one screen must not read the other's fields.
 */
package unnamed;

import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/** Hand-written binding of activity_live_traffic, and (second constructor) of activity_share_address. */
public final class LiveTrafficBinding {
    public final ConstraintLayout root;
    public final ImageView currentLocation;
    public final FrameLayout flAdContainerBottom;
    public final FrameLayout flAdContainerTop;
    public final MaterialCardView mcLibAdBottom;
    public final MaterialCardView mcLibAdTop;
    public final AutoCompleteTextView searchPlaces;
    public final ToolbarBinding toolbar;
    public final ImageView zoomIn;
    public final ImageView zoomOut;
    // live traffic
    public ProgressBar loading;
    public ImageView screenShot;
    public ImageView trafficLights;
    // share address
    public ConstraintLayout copyAddress;
    public TextView currentAddressText;
    public ConstraintLayout shareAddress;

    /**
     * Parameters after root follow the alphabetical order of the ids, not field order, so loading
     * sits between flAdContainerTop and mcLibAdBottom; swapping two same-typed arguments compiles
     * but binds the wrong view.
     */
    public LiveTrafficBinding(ConstraintLayout root, ImageView currentLocation, FrameLayout flAdContainerBottom,
            FrameLayout flAdContainerTop, ProgressBar loading, MaterialCardView mcLibAdBottom,
            MaterialCardView mcLibAdTop, ImageView screenShot, AutoCompleteTextView searchPlaces,
            ToolbarBinding toolbar, ImageView trafficLights, ImageView zoomIn, ImageView zoomOut) {
        this.root = root;
        this.currentLocation = currentLocation;
        this.flAdContainerBottom = flAdContainerBottom;
        this.flAdContainerTop = flAdContainerTop;
        this.loading = loading;
        this.mcLibAdBottom = mcLibAdBottom;
        this.mcLibAdTop = mcLibAdTop;
        this.screenShot = screenShot;
        this.searchPlaces = searchPlaces;
        this.toolbar = toolbar;
        this.trafficLights = trafficLights;
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
    }

    /**
     * Also alphabetical; both constructors take thirteen arguments, and the second argument's type
     * already differs, ConstraintLayout here against ImageView in the other.
     */
    public LiveTrafficBinding(ConstraintLayout root, ConstraintLayout copyAddress, TextView currentAddressText,
            ImageView currentLocation, FrameLayout flAdContainerBottom, FrameLayout flAdContainerTop,
            MaterialCardView mcLibAdBottom, MaterialCardView mcLibAdTop, AutoCompleteTextView searchPlaces,
            ConstraintLayout shareAddress, ToolbarBinding toolbar, ImageView zoomIn, ImageView zoomOut) {
        this.root = root;
        this.copyAddress = copyAddress;
        this.currentAddressText = currentAddressText;
        this.currentLocation = currentLocation;
        this.flAdContainerBottom = flAdContainerBottom;
        this.flAdContainerTop = flAdContainerTop;
        this.mcLibAdBottom = mcLibAdBottom;
        this.mcLibAdTop = mcLibAdTop;
        this.searchPlaces = searchPlaces;
        this.shareAddress = shareAddress;
        this.toolbar = toolbar;
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
    }
}
