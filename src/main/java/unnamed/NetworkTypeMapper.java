/*
 * Maps an int code to a NetworkConnectionInfo.NetworkType constant. Each of the 19 codes from -1
 * to 17 has its own constant, and any other code gives null. The mapper keeps no state between
 * calls.
 */
package unnamed;

public final class NetworkTypeMapper implements ElementProvider {
   @Override
    public final InternalMessage getItem(int i) {
       // Starts as null, and the default branch sets null again, so any code without a case
       // returns null.
       NetworkConnectionInfo.NetworkType networkStrength = null;
        switch (i) {
            // -1 is the only negative code with a case, and it maps to NONE rather than to null.
            case -1:
                networkStrength =NetworkConnectionInfo.NetworkType.NONE;
                break;
            case 0:
               networkStrength =NetworkConnectionInfo.NetworkType.MOBILE;
                break;
            case 1:
                networkStrength =NetworkConnectionInfo.NetworkType.WIFI;
                break;
            case 2:
                networkStrength =NetworkConnectionInfo.NetworkType.MOBILE_MMS;
                break;
            case 3:
                networkStrength =NetworkConnectionInfo.NetworkType.MOBILE_SUPL;
                break;
            case 4:
               networkStrength =NetworkConnectionInfo.NetworkType.MOBILE_DUN;
                break;
            case 5:
                networkStrength =NetworkConnectionInfo.NetworkType.MOBILE_HIPRI;
                break;
            case 6:
                networkStrength =NetworkConnectionInfo.NetworkType.WIMAX;
                break;
            case 7:
                networkStrength =NetworkConnectionInfo.NetworkType.BLUETOOTH;
                break;
            case 8:
                networkStrength =NetworkConnectionInfo.NetworkType.DUMMY;
                break;
            case 9:
                networkStrength =NetworkConnectionInfo.NetworkType.ETHERNET;
                break;
            // Codes 10 to 17 continue the same one-to-one sequence up to VPN. A new code would
            // need its own case here.
            case 10:
                networkStrength =NetworkConnectionInfo.NetworkType.MOBILE_FOTA;
                break;
            case 11:
                networkStrength =NetworkConnectionInfo.NetworkType.MOBILE_IMS;
                break;
            case 12:
                networkStrength =NetworkConnectionInfo.NetworkType.MOBILE_CBS;
                break;
            case 13:
               networkStrength =NetworkConnectionInfo.NetworkType.WIFI_P2P;
                break;
            case 14:
              networkStrength =NetworkConnectionInfo.NetworkType.MOBILE_IA;
                break;
            case 15:
                networkStrength =NetworkConnectionInfo.NetworkType.MOBILE_EMERGENCY;
                break;
            case 16:
               networkStrength =NetworkConnectionInfo.NetworkType.PROXY;
                break;
            case 17:
               networkStrength =NetworkConnectionInfo.NetworkType.VPN;
                break;
            // Any other value, such as 18 or -2, lands here, so callers must handle a null result.
            default:
           networkStrength = null;
                break;
        }
        // The declared return type is InternalMessage, so NetworkType must be assignable to
        // InternalMessage for this line to compile.
        return networkStrength;
    }
}
