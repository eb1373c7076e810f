package unnamed

import android.graphics.BitmapFactory
import android.media.ImageReader

/**
 * Takes the latest JPEG image from the reader and hands it to the fragment to save as a photo.
 */
class ImageSaver(private val fragment: CameraWizardFragment) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        // No image pending means there is nothing to save.
        val image = reader.acquireLatestImage() ?: return
        try {
            val buffer = image.planes[0].buffer
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            // Bytes that do not decode give null, so nothing is saved, but finally still closes
            // the image.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
            fragment.saveBitmapToFile(bitmap)
        } finally {
            // Closed on every path so the reader can hand out further images.
            image.close()
        }
    }
}
