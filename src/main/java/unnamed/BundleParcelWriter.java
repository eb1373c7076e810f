package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a parcelable that may be null: a 0 for null, else a 1 and the object.
 */
public final class BundleParcelWriter {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        // The leading 1 tells the reader an object follows; a reader must check it first.
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }
}
