/*
 * Holds three views for one of two layouts, and kind decides which named fields they fill. Fields
 * belonging to the other layout stay null.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Hand-written binding of two small layouts, told apart by kind: 2 the onboarding screen
 * (next button, tabs, pager), 7 satellite view's map-type panel (normal, satellite, terrain).
 */
public final class PanelBinding {
    public final ViewGroup root;
    public final byte kind;
    public Object nextButton;
    public Object tabLayout;
    public Object viewPager;
    public Object defaultMap;
    public Object satellite;
    public Object terrain;

    public PanelBinding(ViewGroup root, Object first, Object second, Object third, byte kind, boolean unused) {
        this.root = root;
        this.kind = kind;
        // Only kind 2 fills the onboarding fields. Every other kind, not just 7, takes the default
        // branch and fills the map-type fields, so callers must read the fields that match the
        // kind they passed.
        switch (kind) {
            case 2:
                this.nextButton = first;
                this.tabLayout = second;
                this.viewPager = third;
                break;
            default:
                this.defaultMap = first;
                this.satellite = second;
                this.terrain = third;
                break;
        }
    }
}
