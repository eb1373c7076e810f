/*
 * Empty class that exists only to carry the KeepForSdk annotation.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class SdkKeepMarker {
}
