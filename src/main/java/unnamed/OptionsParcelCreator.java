/*
 * Parcelable creator that rebuilds OnDeviceAutoMLImageLabelerOptionsParcel from a SafeParcel
 * encoding. createFromParcel validates the object header to find where the object ends, then reads
 * tagged fields in whatever order they appear until that point, skipping unrecognized ids. It
 * confirms the read stopped at the boundary before constructing the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.ml.vision.automl.internal.OnDeviceAutoMLImageLabelerOptionsParcel;

public final class OptionsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new OnDeviceAutoMLImageLabelerOptionsParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        // Fields absent from the parcel keep these defaults: null for the strings and 0.0f for the
        // float.
        float value = 0.0F;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field id 1 is the float and ids 2 to 4 are the strings; the constructor receives the
            // float first, then ids 2, 3 and 4 in order.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    value = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 2:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    third = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unrecognized ids are skipped by their encoded length, so extra fields do not
                    // break decoding.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Checks that reading ended exactly at the object's end boundary.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new OnDeviceAutoMLImageLabelerOptionsParcel(value, first, second, third);
    }
}
