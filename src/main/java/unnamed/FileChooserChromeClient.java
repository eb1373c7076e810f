/*
 * WebView chrome client that answers a page's file-input request by launching a system chooser for
 * any openable file, adding a camera capture option when a camera app resolves. It keeps the
 * pending result callback and the capture path in public fields for whatever handles the result of
 * request code 2002, and relays page-load progress to an optional listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class FileChooserChromeClient extends WebChromeClient {
    /**
     * Optional; progress changes are dropped while it is null.
     */
    public ProgressListener progressListener;
    /**
     * Callback of the chooser still awaiting a result; replaced by each new request.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * "file:" URI string of the latest capture file, or null before any file was created.
     */
    public String photoPath;

    public final Activity activity;

    public FileChooserChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (webView == null) {
            Intrinsics.throwParameterIsNullException("webView");
            throw null;
        }
        if (filePathCallback == null) {
            Intrinsics.throwParameterIsNullException("filePathCallback");
            throw null;
        }
        if (fileChooserParams == null) {
            Intrinsics.throwParameterIsNullException("fileChooserParams");
            throw null;
        }
        // A pending chooser gets an empty result before it is replaced.
        if (this.filePathCallback != null) {
            ValueCallback<Uri[]> valueCallback = this.filePathCallback;
            if (valueCallback == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Passing null ends the earlier WebView request with no files before its callback is
            // replaced.
            valueCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Capture is set up only when some app can handle ACTION_IMAGE_CAPTURE.
        if (takePictureIntent.resolveActivity(this.activity.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
                takePictureIntent.putExtra("PhotoPath", this.photoPath);
            } catch (IOException e) {
            }
            // If the file could not be created the capture intent is still offered, only without
            // an output location.
            if (photoFile != null) {
                StringBuilder newBuilder1 = ViewUtils2.newBuilder1("file:");
                     newBuilder1.append(photoFile.getAbsolutePath());
                this.photoPath = newBuilder1.toString();
                Intrinsics.checkExpressionValueIsNotNull(takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile)), "takePictureIntent.putExt… Uri.fromFile(photoFile))");
            }
        }
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("*/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        // The camera option is added only when a camera app resolves.
        if (takePictureIntent.resolveActivity(this.activity.getPackageManager()) != null) {
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePictureIntent});
        }
        // 2002 is the request code the chooser's result comes back with.
        this.activity.startActivityForResult(chooserIntent, 2002);
        // Returning true tells WebView this client takes over the request and will call the
        // callback.
        return true;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        if (this.progressListener != null) {
            ProgressListener progressListener = this.progressListener;
            if (progressListener != null) {
                progressListener.onProgress(webView, i);
            }
        }
    }

    public final File createImageFile() throws IOException {
        // createTempFile appends a random part to the prefix, giving a name like
        // img_yyyyMMdd_HHmmss_<random>.jpg in the public Pictures directory; a directory it cannot
        // write to throws IOException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        File file = File.createTempFile(ViewUtils2.concat3Strs("img_", simpleDateFormat.format(new Date()), "_"), ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        Intrinsics.checkExpressionValueIsNotNull(file, "File.createTempFile(imag…Name, \".jpg\", storageDir)");
        return file;
    }

    /**
     * Receives the page's load progress, 0 to 100, with the WebView that reported it.
     */
    public interface ProgressListener {
        void onProgress(WebView webView, int i);
    }
}
