/*
 * Describes one playback window as a mutable record: its media entry, manifest, timing values,
 * flags and period index range. New instances and each set call start from shared placeholder
 * values: a unique uid object and a placeholder media entry built once in the static initializer.
 * set overwrites every field except the two Booleans it does not take as arguments, which it also
 * resets. equals compares every field, and hashCode folds those same fields, so equal windows
 * always hash equally.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TimelineWindow {
    /**
     * A fresh Object, so it equals only itself; any window whose uid is still this value shares
     * the same uid.
     */
    public static final Object PLACEHOLDER_UID = new Object();
    public static final MediaEntry PLACEHOLDER_MEDIA_ITEM;

    static {
        ImmutableListCursor listCursor = ImmutableStringList.EMPTY_CURSOR;
        List list = Collections.EMPTY_LIST;
        ImmutableArrayList emptyList = ImmutableArrayList.EMPTY;
        MediaRequestInfo requestInfo = MediaRequestInfo.EMPTY;
        Uri uri = Uri.EMPTY;
        // Created once per class load and shared by every window that has no media entry of its
        // own.
        PLACEHOLDER_MEDIA_ITEM = new MediaEntry("androidx.media3.common.Timeline", new SelfRegistrar(), uri != null ? new UriConfig(uri, emptyList) : null, new ManifestInfo(), EntryMetadata.EMPTY);
        String platformDescription = PlatformInfo.DESCRIPTION;
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
        Integer.toString(7, 36);
        Integer.toString(8, 36);
        Integer.toString(9, 36);
        Integer.toString(10, 36);
        Integer.toString(11, 36);
        Integer.toString(12, 36);
        Integer.toString(13, 36);
        Integer.toString(14, 36);
    }

    /**
     * Starts as the placeholder and must stay non-null, because hashCode calls uid.hashCode()
     * without a check.
     */
    public Object uid = PLACEHOLDER_UID;
    public MediaEntry mediaItem;
    public long presentationStartTimeUs;
    public long windowStartTimeUs;
    public long positionInFirstPeriodUs;
    public boolean isSeekable;
    public boolean isDynamic;
    public ManifestInfo manifest;
    public boolean isPlaceholder;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;

    public TimelineWindow() {
        this.mediaItem = PLACEHOLDER_MEDIA_ITEM;
    }

    public final void set(MediaEntry mediaItem, boolean isSeekable, boolean isDynamic, ManifestInfo manifest, long durationUs) {
        this.uid = PLACEHOLDER_UID;
        // A null argument is replaced by the placeholder, keeping mediaItem non-null for hashCode.
        this.mediaItem = mediaItem == null ? PLACEHOLDER_MEDIA_ITEM : mediaItem;
        // This value is Long.MIN_VALUE + 1; all three time fields are reset to it, and equals
        // compares them exactly.
        presentationStartTimeUs = -9223372036854775807L;
        windowStartTimeUs = -9223372036854775807L;
        positionInFirstPeriodUs = -9223372036854775807L;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.manifest = manifest;
        this.durationUs = durationUs;
        // Both period indices reset to 0, and the placeholder flag is cleared.
        this.firstPeriodIndex = 0;
        this.lastPeriodIndex = 0;
        this.isPlaceholder = false;
    }

    public final boolean hasManifest() {
        return manifest != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // An exact class match is required, so only another TimelineWindow can compare equal.
        if (obj == null || !TimelineWindow.class.equals(obj.getClass())) return false;
        TimelineWindow that = (TimelineWindow) obj;
        // Objects.equals lets a null manifest equal another null manifest.
        return Objects.equals(uid, that.uid)
                && Objects.equals(mediaItem, that.mediaItem)
                && Objects.equals(manifest, that.manifest)
                && presentationStartTimeUs == that.presentationStartTimeUs
                && windowStartTimeUs == that.windowStartTimeUs
                && positionInFirstPeriodUs == that.positionInFirstPeriodUs
                && isSeekable == that.isSeekable
                && isDynamic == that.isDynamic
                && isPlaceholder == that.isPlaceholder
                && durationUs == that.durationUs
                && firstPeriodIndex == that.firstPeriodIndex
                && lastPeriodIndex == that.lastPeriodIndex;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field's hash, so field order changes
        // the result.
        int result = 7;
        result = 31 * result + uid.hashCode();
        result = 31 * result + mediaItem.hashCode();
        // empty hash slot
        result = 31 * result;
        // A null manifest contributes 0, matching the null-tolerant comparison in equals.
        result = 31 * result + (manifest == null ? 0 : manifest.hashCode());
        // Each long is folded by xoring its high and low halves. For example, 1L << 32 gives
        // (0x1_0000_0000 ^ 1), which casts to int 1.
        result = 31 * result + (int) (presentationStartTimeUs ^ (presentationStartTimeUs >>> 32));
        result = 31 * result + (int) (windowStartTimeUs ^ (windowStartTimeUs >>> 32));
        result = 31 * result + (int) (positionInFirstPeriodUs ^ (positionInFirstPeriodUs >>> 32));
        // Each Boolean contributes 1 or 0.
        result = 31 * result + (isSeekable ? 1 : 0);
        result = 31 * result + (isDynamic ? 1 : 0);
        result = 31 * result + (isPlaceholder ? 1 : 0);
        // empty hash slot
        result = 31 * result;
        result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
        result = 31 * result + firstPeriodIndex;
        result = 31 * result + lastPeriodIndex;
        // empty hash slot
        result = 31 * result;
        return result;
    }
}
