/*
 * Holds direct references to the dashboard layout's views, so DashboardActivity reads them without
 * lookups. The twelve cv cards are the feature entries, the three fl frames and their mcLibAd
 * cards form the top, middle and bottom ad slots, houseAdHolder hosts the in-house ad, and the two
 * toolbar images are back and premium. All fields are final, so one binding stays tied to one
 * inflated layout.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.admob.inhouseads.views.InHouseAdView;
import com.google.android.material.card.MaterialCardView;

/** View binding of layout activity_dashboard: the views DashboardActivity keeps. */
public final class DashboardBinding {
    public final ConstraintLayout root;
    public final MaterialCardView cvDrivingRoute;
    public final MaterialCardView cvDalroNor;
    public final MaterialCardView cvLiveTraffic;
    public final MaterialCardView cvLiveWeather;
    public final MaterialCardView cvOfflineMap;
    public final MaterialCardView cvRouteFinder;
    public final MaterialCardView cvSatelliteView;
    public final MaterialCardView cvShareAddress;
    public final MaterialCardView cvShareLocation;
    /**
     * Only cvShareMap is a plain CardView, so MaterialCardView-only calls such as setStrokeColor
     * cannot be made on it.
     */
    public final CardView cvShareMap;
    public final MaterialCardView cvSharePin;
    public final MaterialCardView cvStreeView;
    /**
     * Frames and mcLibAd cards come in top, middle and bottom pairs, the shape AdBannerHelper's
     * constructor takes as container and card.
     */
    public final FrameLayout flAdContainerBottom;
    public final FrameLayout flAdContainerMiddle;
    public final FrameLayout flAdContainerTop;
    public final InHouseAdView houseAdHolder;
    public final MaterialCardView mcLibAdBottom;
    public final MaterialCardView mcLibAdMiddle;
    public final MaterialCardView mcLibAdTop;
    public final ImageView toolbarBack;
    public final ImageView toolbarPremium;

    /**
     * Stores each argument unchanged, with no checks; swapping two MaterialCardView arguments
     * would still compile but bind the wrong cards, so the argument order must match the fields.
     */
    public DashboardBinding(ConstraintLayout root, MaterialCardView cvDrivingRoute, MaterialCardView cvDalroNor,
                            MaterialCardView cvLiveTraffic, MaterialCardView cvLiveWeather, MaterialCardView cvOfflineMap,
                            MaterialCardView cvRouteFinder, MaterialCardView cvSatelliteView, MaterialCardView cvShareAddress,
                            MaterialCardView cvShareLocation, CardView cvShareMap, MaterialCardView cvSharePin,
                            MaterialCardView cvStreeView, FrameLayout flAdContainerBottom, FrameLayout flAdContainerMiddle,
                            FrameLayout flAdContainerTop, InHouseAdView houseAdHolder, MaterialCardView mcLibAdBottom,
                            MaterialCardView mcLibAdMiddle, MaterialCardView mcLibAdTop, ImageView toolbarBack,
                            ImageView toolbarPremium) {
        this.root = root;
        this.cvDrivingRoute = cvDrivingRoute;
        this.cvDalroNor = cvDalroNor;
        this.cvLiveTraffic = cvLiveTraffic;
        this.cvLiveWeather = cvLiveWeather;
        this.cvOfflineMap = cvOfflineMap;
        this.cvRouteFinder = cvRouteFinder;
        this.cvSatelliteView = cvSatelliteView;
        this.cvShareAddress = cvShareAddress;
        this.cvShareLocation = cvShareLocation;
        this.cvShareMap = cvShareMap;
        this.cvSharePin = cvSharePin;
        this.cvStreeView = cvStreeView;
        this.flAdContainerBottom = flAdContainerBottom;
        this.flAdContainerMiddle = flAdContainerMiddle;
        this.flAdContainerTop = flAdContainerTop;
        this.houseAdHolder = houseAdHolder;
        this.mcLibAdBottom = mcLibAdBottom;
        this.mcLibAdMiddle = mcLibAdMiddle;
        this.mcLibAdTop = mcLibAdTop;
        this.toolbarBack = toolbarBack;
        this.toolbarPremium = toolbarPremium;
    }
}
