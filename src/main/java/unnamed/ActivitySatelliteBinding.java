/*
 * Holds the satellite screen's views as plain Objects, so each user must cast a field to its view
 * type before use. The constructor stores each argument unchanged in the field of the same name.
 */
package unnamed;

/** Hand-written binding of activity_satellite_view; mapTypesLayout is the map-type panel's PanelBinding. */
public final class ActivitySatelliteBinding {
    public final Object root;
    public final Object currentLocation;
    public final Object flAdContainerBottom;
    public final Object flAdContainerTop;
    public final Object loading;
    public final Object mapMode;
    public final Object mapTypes;
    public final Object mapTypesLayout;
    public final Object mcLibAdBottom;
    public final Object mcLibAdTop;
    public final Object screenShot;
    public final Object searchPlaces;
    public final Object toolbar;
    public final Object zoomIn;
    public final Object zoomOut;

    /**
     * Arguments are matched by position only; swapping two of them still compiles and fails only
     * when a field is cast to the wrong view type.
     */
    public ActivitySatelliteBinding(Object root, Object currentLocation, Object flAdContainerBottom,
            Object flAdContainerTop, Object loading, Object mapMode, Object mapTypes, Object mapTypesLayout,
            Object mcLibAdBottom, Object mcLibAdTop, Object screenShot, Object searchPlaces, Object toolbar,
            Object zoomIn, Object zoomOut) {
        this.root = root;
        this.currentLocation = currentLocation;
        this.flAdContainerBottom = flAdContainerBottom;
        this.flAdContainerTop = flAdContainerTop;
        this.loading = loading;
        this.mapMode = mapMode;
        this.mapTypes = mapTypes;
        this.mapTypesLayout = mapTypesLayout;
        this.mcLibAdBottom = mcLibAdBottom;
        this.mcLibAdTop = mcLibAdTop;
        this.screenShot = screenShot;
        this.searchPlaces = searchPlaces;
        this.toolbar = toolbar;
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
    }
}
