package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * The files an essay answer may attach, and the local copy of one the user picked.
 */
object FilePickerUtils {

    /** Documents, plain text and images. */
    @JvmField
    val mimeTypes = arrayOf(
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "text/plain",
        "image/*"
    )

    /**
     * A file:// uri is the file itself. A content:// uri is copied under the app's cache directory
     * with the name the provider shows, so the copy keeps its extension and picking the same
     * document twice gives the same file. Null when the uri gives no name or no data.
     */
    @JvmStatic
    fun getFileFromUri(context: Context, uri: Uri): File? {
        // A file uri needs no copy; one without a path gives null.
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path?.let { File(it) }
        }
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            ?: return null
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val dir = File(context.cacheDir, "attachments").apply { mkdirs() }
        // File(name).name keeps only the last path part, so a name holding slashes stays inside
        // attachments.
        val file = File(dir, File(name).name)
        // Both streams close even if the copy throws; an earlier copy with the same name is
        // overwritten.
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }
}
