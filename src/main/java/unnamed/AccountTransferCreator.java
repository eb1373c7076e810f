/*
 * Rebuilds a zzt object from a SafeParcel-encoded Parcel. The object header gives the end offset
 * of the payload, and each field is then read by its id until that offset is reached. The id of
 * every field found goes into a set, which the factory receives along with the values.
 */
package unnamed;

import com.google.android.gms.auth.api.accounttransfer.AccountTransferParcels;
import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzt;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;

public final class AccountTransferCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end offset bounds the loop, so no field past this object's payload is read.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the stream keep their 0 or null defaults and add no id here, so a
        // set without 3 shows that k was never read rather than read as 0.
        HashSet<Integer> hashSet = new HashSet<>();

        int i = 0;
        String str = null;
        byte[] bytes = null;
        PendingIntent pendingIntent = null;
        DeviceMetaData deviceMetaData = null;
        int k = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 1 and 3 are both ints but fill different slots: id 1 goes to i and id 3 goes to
            // k, matching the factory's argument order i, str, k.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    hashSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    hashSet.add(Integer.valueOf(2));
                    break;
                case 3:
                    k = SafeParcelReader.readInt(parcel, header);
                    hashSet.add(Integer.valueOf(3));
                    break;

                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    hashSet.add(Integer.valueOf(4));
                    break;

                case 5:
                    pendingIntent = SafeParcelReader.<PendingIntent>createParcelable(parcel,
                            header, PendingIntent.CREATOR);
                    hashSet.add(Integer.valueOf(5));
                    break;

                case 6:
                    deviceMetaData = SafeParcelReader.<DeviceMetaData>createParcelable(parcel,
                            header, DeviceMetaData.CREATOR);
                    hashSet.add(Integer.valueOf(6));
                    break;

                // An unknown id is skipped using the size in its header, so a stream carrying
                // extra fields still parses.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }

        }
        // Landing exactly on end means every field stayed inside the payload; any other position
        // means a read overran it, and ParseException is thrown instead of building the object.
        if (parcel.dataPosition() == end) {
            return AccountTransferParcels.newZzt(hashSet, i, str, k, bytes, pendingIntent, deviceMetaData);
        }
        throw new SafeParcelReader.ParseException(ViewUtils2.concat3(37, "Overread allowed size end=", end), parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // Supplies a typed zzt array of the requested length, as Parcelable.Creator requires.
        return new zzt[i];
    }
}
