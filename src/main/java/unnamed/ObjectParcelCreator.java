/*
 * Rebuilds VisionObjectParcel objects from a Parcel in the SafeParcel format: after validating the
 * object header it reads tagged fields up to the recorded end, then passes them to the
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.ml.vision.objects.internal.VisionObjectParcel;

public final class ObjectParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new VisionObjectParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults: null for the array, the boxed values
        // and the string, and zero for the int.
        String text = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int[] intArray = null;
        Integer intValue = null;
        Float floatValue = null;
        int intField = 0;
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // Field ids 1–5 map to the constructor arguments; any other id is skipped so unknown
            // fields do not stop reading, and a repeated id overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    intArray = SafeParcelReader.createIntArray(parcel, readHeader);
                    break;
                case 2:
                    intValue = SafeParcelReader.readIntegerObject(parcel, readHeader);
                    break;
                case 3:
                    floatValue = SafeParcelReader.readFloatObject(parcel, readHeader);
                    break;
                case 4:
                    text = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    intField = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VisionObjectParcel(intArray, intValue, floatValue, text, intField);
    }
}
