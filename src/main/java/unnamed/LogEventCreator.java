/*
 * Rebuilds a clearcut log event from a SafeParcel. It reads the object header to find the event's
 * end position, then reads field headers one by one until that position. Each field id 2–9 goes to
 * the matching typed reader and fills one local variable. Unknown ids are skipped, so parcels
 * carrying extra fields still parse. The collected values are passed to ClearcutParcels.newZze;
 * newArray supplies typed arrays for the Parcelable contract.
 */
package unnamed;

import com.google.android.gms.clearcut.ClearcutParcels;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.clearcut.zzr;
import com.google.android.gms.phenotype.ExperimentTokens;

public final class LogEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends;
        // the loop must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: null for every object field and true
        // for the boolean.
        zzr loggerContext = null;
        byte[] payload = null;
        int[] firstCodes = null;
        String[] names = null;
        int[] secondCodes = null;
        byte[][] byteArrays = null;
        ExperimentTokens[] experimentTokens = null;
        boolean enabled = true;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    loggerContext = SafeParcelReader.createParcelable(parcel, header, zzr.CREATOR);
                    break;
                case 3:
                    payload = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    firstCodes = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    names = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 6:
                    secondCodes = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 7:
                    byteArrays = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 8:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    experimentTokens = SafeParcelReader.createTypedArray(parcel, header, ExperimentTokens.CREATOR);
                    break;
                default:
                    // Skipping by the header's size keeps the position aligned for the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails with a parse error if reading did not finish exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the boolean before the experiment tokens, unlike the field-id
        // order 8 then 9.
        return ClearcutParcels.newZze(loggerContext, payload, firstCodes, names, secondCodes, byteArrays, enabled, experimentTokens);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array type must be zze, the class newZze produces.
        return new zze[i];
    }
}
