/*
 * One mutable class of untyped view references shared by several screens; its public fields start
 * null and each screen assigns only its own group, so reading a field another screen uses gives
 * null.
 */
package unnamed;

/**
 * Hand-written binding shared by the screens that name it: the how-to-use slides, route finder,
 * GPS navigation and share pin. Each screen fills the fields it looks up.
 */
public final class HowToUseBinding {
    /**
     * Each field is a plain Object and must be cast to its view type; root is the one field every
     * group below relies on.
     */
    public Object root;
    // how-to-use slides
    public Object adContainer;
    public Object btnNext;
    public Object imgCircle1;
    public Object imgCircle2;
    public Object imgCircle3;
    public Object mainContainer;
    public Object matCard;
    public Object tvNext;
    public Object viewPager;
    // route finder and share pin
    public Object currentLocation;
    public Object findRoute;
    public Object flAdContainerBottom;
    public Object flAdContainerTop;
    public Object mcLibAdBottom;
    public Object mcLibAdTop;
    public Object searchPlaces;
    public Object startingDestination;
    public Object toolbar;
    public Object copyAddress;
    public Object currentAddressText;
    public Object adContainerBottom;
    public Object adContainerTop;
    public Object adCardBottom;
    public Object adCardTop;
    public Object shareAddress;
    // GPS navigation (with root, the ad frames and cards, currentLocation, searchPlaces and
    // startingDestination above)
    public Object back;
    public Object destinationBtn;
}
