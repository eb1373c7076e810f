package unnamed;

import com.bumptech.glide.gifdecoder.GifDecoder;

/**
 * An animated GIF as the GIF transcoders read it: its state holds the frame loader, whose decoder
 * holds the GIF's encoded data (Glide's own GifDrawable keeps its state private).
 */
public class GifDrawable {
    /**
     * Transcoders reach the encoded data through state.frameLoader.gifDecoder.
     */
    public final GifState state;

    public GifDrawable(GifState state) {
        this.state = state;
    }

    /** What a GIF drawable shares with its copies: the loader of its frames. */
    public static final class GifState {
        public final GifFrameLoader frameLoader;

        public GifState(GifFrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    /** Loads a GIF's frames through its decoder. */
    public static final class GifFrameLoader {
        /**
         * Holds the GIF's encoded data; frames are decoded from it.
         */
        public final GifDecoder gifDecoder;

        public GifFrameLoader(GifDecoder gifDecoder) {
            this.gifDecoder = gifDecoder;
        }
    }
}
