/*
 * Turns a data: URI into an encoded image. It splits the URI at the first comma into metadata and
 * payload. The payload is decoded as Base64 when the last ';'-separated metadata token is
 * "base64", and is percent-decoded otherwise. The bytes are then read through decodeStream. The
 * work runs on the immediate executor, so it happens on the calling thread.
 */
package unnamed;

import com.facebook.common.internal.Preconditions;

import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Data URI producer.
 * <p/>
 * <p> Produces results for data URIs.
 */
public class DataUriProducer extends EncodedImageProducer {
    public DataUriProducer(BufferFactory memoryChunkPool) {
        super(ImmediateExecutor.INSTANCE, memoryChunkPool);
    }

    @Override
    public Image getEncodedImage(ImageRequest imageRequest) throws IOException {
        String uriString = imageRequest.sourceUri.toString();
        // Rejects any URI that does not start with "data:".
        Preconditions.checkArgument(uriString.substring(0, 5).equals("data:"));

        int firstComma = uriString.indexOf(',');
        String dataString = uriString.substring(firstComma + 1, uriString.length());
        byte[] bytes;

        String metaString = uriString.substring(0, firstComma);
        boolean isBase64;
        if (!metaString.contains(";")) {
            isBase64 = false;
        } else {
            // Only the last token counts: "data:image/png;base64" gives "base64", and
            // "data:text/plain;charset=utf-8" gives plain percent-decoding.
            String mediaType = metaString.split(";")[metaString.split(";").length - 1];
            isBase64 = mediaType.equals("base64");
        }

        if (isBase64) {
            bytes = Base64.decode(dataString, Base64.DEFAULT);
        } else {
            // String.getBytes uses the platform default charset here.
            bytes = Uri.decode(dataString).getBytes();
        }

        return decodeStream(new ByteArrayInputStream(bytes), bytes.length);
    }

    @Override
    public String getProducerName() {
        return "DataFetchProducer";
    }
}
