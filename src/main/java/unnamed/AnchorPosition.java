/*
 * AdBannerHelper starts at BOTTOM and only logs this value when a load fails.
 */
package unnamed;

/** Where a banner's collapsible anchor sits: the top or the bottom of the screen. */
public enum AnchorPosition {
    TOP,
    BOTTOM
}
