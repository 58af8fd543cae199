/*
 * Saved view state that adds one enabled flag to the base state, written after the base fields as
 * the int 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends SavedStateBase {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableCreator((byte) 1);
    public boolean enabled;

    public ParcelableState(Parcelable savedState) {
        super(savedState);
    }

    public ParcelableState(Parcel in, ClassLoader loader) {
        super(in, loader);
        if(loader == null) {
            ParcelableState.class.getClassLoader();
        }
        // Read after super consumes the base fields, matching the write order in writeToParcel;
        // any value other than 1 reads as false.
        int value = in.readInt();
        this.enabled = value == 1 ? true : false;
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        super.writeToParcel(destination, flags);
        int i = this.enabled ? 1 : 0;
        destination.writeInt(i);
    }
}
