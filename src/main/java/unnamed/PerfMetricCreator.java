/*
 * Parcelable creator that rebuilds zzb objects from a Parcel and makes zzb arrays of the requested
 * size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.metrics.zzb;

public final class PerfMetricCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzb(parcel, null);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzb[i];
    }
}
