/*
 * Rebuilds a zzj from a parcel by reading one strong binder; a null binder yields null instead of
 * an object, and arrays are created typed as zzj.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.iid.zzj;

public final class InstanceIdCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        IBinder readStrongBinder = source.readStrongBinder();
        if (readStrongBinder != null) {
            return new zzj(readStrongBinder);
        }
        return null;
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzj[size];
    }
}
