/*
 * Plain holder of the street view screen's views. Each view is typed as Object, so callers cast it
 * to the widget they expect; TextChangeListener, for example, casts searchPlaces to
 * AutoCompleteTextView. Nothing is looked up here: the creator passes every view in, and a wrong
 * view only fails at the caller's cast.
 */
package unnamed;

/** Hand-written binding of activity_street_view. */
public final class StreetViewBinding {
    public final Object rootLayout;
    public final Object currentAddressText;
    public final Object flAdContainerBottom;
    public final Object flAdContainerTop;
    public final Object mcLibAdBottom;
    public final Object mcLibAdTop;
    public final Object openStreetView;
    public final Object searchPlaces;
    public final Object toolbar;

    public StreetViewBinding(Object rootLayout, Object currentAddressText, Object flAdContainerBottom,
            Object flAdContainerTop, Object mcLibAdBottom, Object mcLibAdTop, Object openStreetView,
            Object searchPlaces, Object toolbar) {
        this.rootLayout = rootLayout;
        this.currentAddressText = currentAddressText;
        this.flAdContainerBottom = flAdContainerBottom;
        this.flAdContainerTop = flAdContainerTop;
        this.mcLibAdBottom = mcLibAdBottom;
        this.mcLibAdTop = mcLibAdTop;
        this.openStreetView = openStreetView;
        this.searchPlaces = searchPlaces;
        this.toolbar = toolbar;
    }
}
