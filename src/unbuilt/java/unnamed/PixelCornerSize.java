/*
 * A corner size fixed in pixels. resolve returns the stored value for any rectangle, and equals,
 * hashCode and toString use that value alone, so 12.0 prints as "12.0px".
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PixelCornerSize implements CornerMeasure {
  public final float value;

  public PixelCornerSize(float val) {
    this.value = val;
  }

  @Override
  public float resolve(RectF rect) {
    float size = this.value;
    return size;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof PixelCornerSize)) {
      return false;
    } else {
      PixelCornerSize other = (PixelCornerSize) obj;
      float cv = other.value;
      float tv = this.value;
      boolean isEqual = tv == cv;
      return isEqual;
    }
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode over one boxed Float gives 31 plus that Float's hash.
    Object[] objs = new Object[] {this.value};
    int hash = Arrays.hashCode(objs);
    return hash;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    float val = this.value;
    sb.append(val);
    String tail = "px";
    sb.append(tail);
    String s = sb.toString();
    return s;
  }
}
