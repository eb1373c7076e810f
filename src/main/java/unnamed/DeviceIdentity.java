/*
 * Media crypto data: a UUID, a byte payload and an expired flag, plus a static flag computed once
 * from manufacturer and model.
 */
package unnamed;

import java.util.UUID;

public final class DeviceIdentity implements MediaCryptoInfo {
   public static final boolean IS_AMAZON_DEVICE;
   public boolean expired;
   public UUID uuid;
   public byte[] payload;

   static {
      IS_AMAZON_DEVICE = "Amazon".equals(AudioUtils.MANUFACTURER) && ("".equals(AudioUtils.MODEL) || "".equals(AudioUtils.MODEL));
   }
}
