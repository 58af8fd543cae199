/*
 * Mutable holder for an int width and height and a float scale.
 */
package unnamed;

public final class ImageSize {
    public int width;
    public int height;
    public float scale;
}
