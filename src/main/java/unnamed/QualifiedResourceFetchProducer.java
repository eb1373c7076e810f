/*
 * Image producer that opens a request's source URI through the content resolver and decodes the
 * stream into an image via decodeStream.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Producer for QualifiedResourceFetch requests.
 */
public class QualifiedResourceFetchProducer extends EncodedImageProducer {

    public final ContentResolver contentResolver;

    public QualifiedResourceFetchProducer(
            Executor executor,
            ByteBufferFactory platformBitmapFactory,
            ContentResolver contentResolver) {
        super(executor, platformBitmapFactory);
        this.contentResolver = contentResolver;
    }

    @Override
    public Image getEncodedImage(ImageRequest imageRequest) throws IOException {
        Uri uri = imageRequest.sourceUri;
        // openInputStream throws FileNotFoundException, an IOException, when the URI cannot be
        // opened.
        return decodeStream(contentResolver.openInputStream(uri), -1);
    }

    @Override
    public String getProducerName() {
        return "QualifiedResourceFetchProducer";
    }
}
