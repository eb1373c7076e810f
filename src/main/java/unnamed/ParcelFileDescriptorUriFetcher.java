/*
 * Opens a content Uri for reading through the ContentResolver and returns its
 * ParcelFileDescriptor; close releases that descriptor once the caller is done with the data.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ParcelFileDescriptorUriFetcher extends UriFetcher<ParcelFileDescriptor> {

    public ParcelFileDescriptorUriFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public ParcelFileDescriptor loadData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // A null AssetFileDescriptor becomes a FileNotFoundException that names the Uri, so
        // callers see a single failure type for missing content.
        if (assetFileDescriptor == null) {
            throw new FileNotFoundException(ViewUtils2.concatUri("FileDescriptor is null for: ", uri));
        }
        return assetFileDescriptor.getParcelFileDescriptor();
    }

    @Override
    @NonNull
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void close(ParcelFileDescriptor data) throws IOException {
        // Closes the same descriptor that loadData returned.
        data.close();
    }
}
