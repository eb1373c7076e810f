/*
 * Glide source decoder that reads bitmaps from a ParcelFileDescriptor: it accepts every source and
 * hands a stream over the descriptor, built with the delegate's bitmap and array pools, to the
 * delegate BitmapDecoder along with its empty callback.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

@RequiresApi(21)
public final class ParcelFileDescriptorResourceDecoder implements SourceDecoder {

    public final BitmapDecoder delegate;

    public ParcelFileDescriptorResourceDecoder(BitmapDecoder delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean canDecode(@NonNull Object source, @NonNull EncoderOptions options) throws IOException {
        return true;
    }

    @Override
    @Nullable
    public Resource decode(@NonNull Object source, int width, int height, @NonNull EncoderOptions options) throws IOException {
        // The cast throws ClassCastException for any source that is not a ParcelFileDescriptor,
        // since canDecode accepts everything.
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) source;
        BitmapDecoder bitmapResourceDecoder = this.delegate;
        return bitmapResourceDecoder.decode(new ParcelFileSource.Stream(descriptor, bitmapResourceDecoder.bitmapPool, bitmapResourceDecoder.arrayPool), width, height, options, BitmapDecoder.EMPTY_CALLBACK);
    }
}
