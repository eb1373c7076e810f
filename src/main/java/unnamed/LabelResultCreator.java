/*
 * Reads a zzf from a SafeParcel stream. Fields 2 and 4 are strings and field 3 is a float, while
 * every other id is skipped by the size in its header. Absent fields stay null or 0. ensureAtEnd
 * then checks that reading stopped exactly at the object's end before the constructor runs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.vision.label.internal.client.zzf;

public final class LabelResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str1 = null;
        String str2 = null;
        float f = 0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Placing default first does not change which case runs; ids other than 2, 3 and 4
                // land here.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    f = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    str1 = SafeParcelReader.createString(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from the id order: field 4 comes first, then field 2, then
        // the float.
        return new zzf(str1, str2, f);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzf[i];
    }
}
