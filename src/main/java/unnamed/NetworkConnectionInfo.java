package unnamed;

/**
 * Library copy (datatransport's network connection record): only its NetworkType, the connection kinds
 * NetworkTypeMapper maps Android's ConnectivityManager type codes (-1 for none, 0..17) to.
 */
public final class NetworkConnectionInfo {
    /**
     * Kept in type-code order after NONE: MOBILE is code 0, WIFI 1, up to VPN at 17.
     */
    public enum NetworkType implements InternalMessage {
        NONE, MOBILE, WIFI, MOBILE_MMS, MOBILE_SUPL, MOBILE_DUN, MOBILE_HIPRI, WIMAX, BLUETOOTH, DUMMY,
        ETHERNET, MOBILE_FOTA, MOBILE_IMS, MOBILE_CBS, WIFI_P2P, MOBILE_IA, MOBILE_EMERGENCY, PROXY, VPN
    }
}
