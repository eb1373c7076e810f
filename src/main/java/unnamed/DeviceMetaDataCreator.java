/*
 * Rebuilds a DeviceMetaData from a safe-parcel encoded Parcel. createFromParcel validates the
 * object header to learn where the object ends, then reads tagged fields until that position,
 * keeping ids 1 to 4 in locals and skipping any other id, and finally passes the four values to
 * AccountTransferParcels.newDeviceMetaData. newArray supplies typed arrays when Parcelable arrays
 * are read.
 */
package unnamed;

import com.google.android.gms.auth.api.accounttransfer.AccountTransferParcels;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DeviceMetaDataCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new DeviceMetaData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults: a field id missing from the parcel leaves its value at 0 or false.
        long longValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int next = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if(fieldId == 1) {
                next = SafeParcelReader.readInt(parcel, header);
            }
            else if(fieldId == 2) {
                firstFlag = SafeParcelReader.readBoolean(parcel, header);
            }
            else if(fieldId == 3) {
                longValue = SafeParcelReader.readLong(parcel, header);
            }
            else if(fieldId == 4) {
                secondFlag = SafeParcelReader.readBoolean(parcel, header);
            }
            else {
                // Skipping by header length lets a parcel that carries extra field ids still
                // decode.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Confirms reading stopped exactly at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        DeviceMetaData metaData = AccountTransferParcels.newDeviceMetaData(next, firstFlag, longValue, secondFlag);
        return metaData;
    }
}
