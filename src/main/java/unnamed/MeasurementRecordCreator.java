/*
 * Rebuilds a zzkr from a safe-parcelable Parcel. validateObjectHeader returns the object's end
 * position, and the loop reads one field header at a time and dispatches on its field id.
 * ensureAtEnd checks the parcel stopped exactly at that end before the values go to the zzkr
 * constructor in field-id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzkr;

public final class MeasurementRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null for the strings and boxed
        // numbers, 0 for the int and the long.
        String createString = null;
        Long l = null;
        Float f = null;
        String createString2 = null;
        String str = null;
        Double d = null;
        long j = 0;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    createString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 4:
                    l = SafeParcelReader.readLongObject(parcel, readHeader);
                    break;
                case 5:
                    f = SafeParcelReader.readFloatObject(parcel, readHeader);
                    break;
                case 6:
                    createString2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    d = SafeParcelReader.readDoubleObject(parcel, readHeader);
                    break;
                default:
                    // Unknown field ids are skipped by their size, so parcels with extra fields
                    // still parse.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzkr(i, createString, j, l, f, createString2, str, d);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed zzkr array, as Parcelable.Creator requires for arrays of this type.
        return new zzkr[i];
    }
}
