/*
 * Slide data that never changes: image is a drawable resource id passed to setImageResource, and
 * heading and text are shown as given.
 */
package unnamed;

/** One onboarding / how-to-use slide: picture, heading and text. */
public final class SlideItem {
    public final int image;
    public final String heading;
    public final String text;

    public SlideItem(int image, String heading, String text) {
        this.image = image;
        this.heading = heading;
        this.text = text;
    }
}
