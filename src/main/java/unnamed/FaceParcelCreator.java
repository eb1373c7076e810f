/*
 * Reads a SafeParcel-encoded object field by field and builds a zzf from the values with ids 2
 * through 7. Fields absent from the parcel keep the defaults set at the top: 0, false, and -1.0
 * for field 7. Unknown ids are skipped, so parcels with extra or fewer fields still read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.vision.face.internal.client.zzf;

public final class FaceParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int intField2 = 0;
        float floatField7 = -1.0F;
        int intField3 = 0;
        int intField4 = 0;
        boolean boolField5 = false;
        boolean boolField6 = false;
        // validateObjectHeader returns the end offset of this object, and the loop reads headers
        // until the position reaches it.
        int end = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    intField2 = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    intField3 = SafeParcelReader.readInt(in, header);
                    break;
                case 4:
                    intField4 = SafeParcelReader.readInt(in, header);
                    break;
                case 5:
                    boolField5 = SafeParcelReader.readBoolean(in, header);
                    break;
                case 6:
                    boolField6 = SafeParcelReader.readBoolean(in, header);
                    break;
                case 7:
                    floatField7 = SafeParcelReader.readFloat(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(in, end);
        // Arguments follow field ids 2, 3, 4, 5, 6, 7 in order, so a new field needs both a switch
        // case and a change here.
        return new zzf(intField2, intField3, intField4, boolField5, boolField6, floatField7);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzf[i];
    }
}
