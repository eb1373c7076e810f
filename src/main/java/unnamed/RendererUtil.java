/*
 * Utility holding a static setPlaybackSpeed that takes a renderer and a speed; its body performs
 * no action.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;

public final class RendererUtil {

    public static void setPlaybackSpeed(MediaRenderer renderer, float speed) throws ExoPlaybackException {
    }


}
