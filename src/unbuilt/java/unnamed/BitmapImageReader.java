/*
 * Describes an image source that reports orientation, type and transparency, decodes a bitmap with
 * given options and releases its resources.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface BitmapImageReader {
    Bitmap decode(BitmapFactory.Options options);

    int getOrientation() throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    boolean hasTransparency() throws IOException;

    void release();
}
