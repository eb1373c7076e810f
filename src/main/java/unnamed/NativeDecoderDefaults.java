package unnamed;

import org.webrtc.CalledByNative;
import org.webrtc.VideoDecoder;

/**
 * Static default body for VideoDecoder, invoked from native code.
 */
public final class NativeDecoderDefaults {
  // Default: the decoder has no native counterpart.
  @CalledByNative
  public static long $default$createNativeVideoDecoder(VideoDecoder videoDecoder) {
    return 0L;
  }
}
