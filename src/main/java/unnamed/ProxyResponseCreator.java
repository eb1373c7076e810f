/*
 * Rebuilds a proxy response from a safe-parcel. It reads each field header up to the object's end
 * position, keeps the last value seen for each known field id, skips unknown ids, and checks that
 * reading stopped at the expected end. The gathered values are then passed to the response
 * factory.
 */
package unnamed;

import com.google.android.gms.auth.api.proxy.ProxyParcels;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle;
        byte[] bArr;
        int i;
        int i2;
        PendingIntent pendingIntent;
        // validateObjectHeader returns the end position of this object's data, and the loop reads
        // only up to it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent2 = null;
        Bundle bundle2 = null;
        byte[] bArr2 = null;
        // Ints start at 0 and objects at null, so fields missing from the parcel reach the factory
        // as these defaults.
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            // Each branch fills every temporary, copying the current value for fields it doesn't
            // read, so one field changes per header and the rest carry over at the end of the
            // loop. For example, field 1 = 7 and field 3 = 2 end with i4 = 7, i5 = 2 and i3 = 0.
            if (fieldId == 1) {
                bundle = bundle2;
                bArr = bArr2;
                i2 = i5;
                i = SafeParcelReader.readInt(parcel, readHeader);
                pendingIntent = pendingIntent2;
            } else if (fieldId != 2) {
                int i7 = i4;
                if (fieldId == 3) {
                    bArr = bArr2;
                    i2 = SafeParcelReader.readInt(parcel, readHeader);
                    i = i7;
                    pendingIntent = pendingIntent2;
                    bundle = bundle2;
                } else if (fieldId == 4) {
                    bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    i = i7;
                    pendingIntent = pendingIntent2;
                    bArr = bArr2;
                    i2 = i5;
                } else if (fieldId != 5) {
                    i = i7;
                    pendingIntent = pendingIntent2;
                    bArr = bArr2;
                    bundle = bundle2;
                    i2 = i5;
                    // Field 1000 is read into i3. Ids other than 1 to 5 and 1000 are skipped using
                    // the size in their header.
                    if (fieldId != 1000) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                        i5 = i2;
                        bundle2 = bundle;
                        bArr2 = bArr;
                        pendingIntent2 = pendingIntent;
                        i4 = i;
                    } else {
                        i3 = SafeParcelReader.readInt(parcel, readHeader);
                        i5 = i2;
                        bundle2 = bundle;
                        bArr2 = bArr;
                        pendingIntent2 = pendingIntent;
                        i4 = i;
                    }
                } else {
                    bArr = SafeParcelReader.createByteArray(parcel, readHeader);
                    i = i7;
                    pendingIntent = pendingIntent2;
                    bundle = bundle2;
                    i2 = i5;
                }
            } else {
                pendingIntent = SafeParcelReader.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
                i = i4;
                bundle = bundle2;
                bArr = bArr2;
                i2 = i5;
            }
            i5 = i2;
            bundle2 = bundle;
            bArr2 = bArr;
            pendingIntent2 = pendingIntent;
            i4 = i;
        }
        // ensureAtEnd throws if reading stopped anywhere other than the computed end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The factory arguments come in this order: field 1000, 1, 2, 3, 4, 5.
        return ProxyParcels.newProxyResponse(i3, i4, pendingIntent2, i5, bundle2, bArr2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ProxyResponse[i];
    }
}
