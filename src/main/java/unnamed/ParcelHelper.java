package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Parcel helpers; writeStrongInterface writes the interface's binder, or null.
 */
public final class ParcelHelper {
    public static void writeStrongInterface(Parcel parcel, IInterface iface) {
        // A null interface writes a null binder, which the reading side gets back as null.
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
