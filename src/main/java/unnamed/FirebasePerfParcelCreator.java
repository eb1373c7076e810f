/*
 * Parcelable creator that rebuilds a zzt from a parcel with null as the second constructor
 * argument, and allocates zzt arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.firebase.perf.internal.zzt;

public final class FirebasePerfParcelCreator implements Parcelable.Creator<zzt> {
    @Override
    public final zzt createFromParcel(@NonNull Parcel parcel) {
        return new zzt(parcel, null);
    }

    @Override
    public final zzt[] newArray(int i) {
        return new zzt[i];
    }
}
