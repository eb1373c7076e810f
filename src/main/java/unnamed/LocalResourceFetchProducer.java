/*
 * Loads an encoded image from an app raw resource. The resource's numeric id is the request URI
 * path without its leading slash. The resource is opened once as a stream for its bytes and once
 * as a file descriptor only to learn its length. The stream and that length, or -1 when unknown,
 * go to decodeStream.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import com.facebook.common.memory.PooledByteBufferFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public class LocalResourceFetchProducer extends EncodedImageProducer{
    public final Resources resources;
    public LocalResourceFetchProducer(Executor executor,  PooledByteBufferFactory pooledByteBufferFactory, Resources resources) {
        super(executor, pooledByteBufferFactory);
        this.resources = resources;
    }
    @Override
    public Image getEncodedImage(ImageRequest imageRequest) throws IOException {
        Image encodedImage;
        // For the path "/123", substring(1) yields "123", which becomes resource id 123. A
        // non-numeric path throws NumberFormatException, and a missing resource throws
        // NotFoundException here, before the length lookup.
        InputStream resourceRawResource = resources.openRawResource(Integer.parseInt(imageRequest.sourceUri.getPath().substring(1)));
        int length = -1;
        AssetFileDescriptor assetFileDescriptor = null;
        // openRawResourceFd throws NotFoundException for resources it cannot expose as a
        // descriptor, such as compressed ones. That case is caught, so only the length is lost.
        try {
            assetFileDescriptor = resources.openRawResourceFd(Integer.parseInt(imageRequest.sourceUri.getPath().substring(1)));
            length = (int)assetFileDescriptor.getLength();
        } catch (Resources.NotFoundException e) {
            // length stays unknown (-1)
        } finally {
            // The descriptor is closed here because only its length was needed; the stream opened
            // above stays open for decoding.
            if (assetFileDescriptor != null){
                try {
                    assetFileDescriptor.close();
                } catch (IOException ignored){}
            }
        }
        encodedImage = decodeStream(resourceRawResource, length);
        return encodedImage;
    }
    @Override
    public String getProducerName(){
        return "LocalResourceFetchProducer";
    }
}
