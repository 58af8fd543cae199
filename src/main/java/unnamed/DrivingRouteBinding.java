/*
 * Holds the driving route screen's views as untyped Objects set once by the constructor; callers
 * cast each field to its view type before use.
 */
package unnamed;

/** Hand-written binding of activity_driving_route. */
public final class DrivingRouteBinding {
    public final Object root;
    public final Object currentLocation;
    public final Object destinationBtn;
    public final Object bottomAdFrame;
    public final Object topAdFrame;
    public final Object bottomAdCard;
    public final Object topAdCard;
    public final Object searchPlaces;
    public final Object toolbar;
    public final Object zoomIn;
    public final Object zoomOut;

    /**
     * Arguments map to fields by position and all share the type Object, so swapping any two still
     * compiles but binds the wrong view; keep the order when adding one.
     */
    public DrivingRouteBinding(Object root, Object currentLocation, Object destinationBtn, Object bottomAdFrame,
            Object topAdFrame, Object bottomAdCard, Object topAdCard, Object searchPlaces, Object toolbar,
            Object zoomIn, Object zoomOut) {
        this.root = root;
        this.currentLocation = currentLocation;
        this.destinationBtn = destinationBtn;
        this.bottomAdFrame = bottomAdFrame;
        this.topAdFrame = topAdFrame;
        this.bottomAdCard = bottomAdCard;
        this.topAdCard = topAdCard;
        this.searchPlaces = searchPlaces;
        this.toolbar = toolbar;
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
    }
}
