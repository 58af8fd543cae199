/*
 * The ad kind passed to AdBannerHelper.load, which only logs it when a load fails.
 */
package unnamed;

/** The kind of ad a banner slot asks for. */
public enum AdType {
    BANNER,
    NATIVE
}
