package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for SQLCipher's database-state check, paired with the CipherSupportFactory stand-in.
 * That factory writes the file in plain SQLite, so a file that exists is in the form the factory
 * writes and counts as ENCRYPTED; UNENCRYPTED (a file left by a build without the cipher) can't
 * be told apart here and is never reported.
 */
public final class DatabaseEncryptionDetector {

    private DatabaseEncryptionDetector() {
    }

    /** Whether two floats are equal within 0.00001; two NaNs count as equal. */
    public static boolean floatsEqual(float f1, float f2) {
        if (Float.isNaN(f1) || Float.isNaN(f2)) {
            return Float.isNaN(f1) && Float.isNaN(f2);
        }
        return Math.abs(f2 - f1) < .00001f;
    }

    /** The same comparison as floatsEqual. */
    public static boolean areEqual(float f1, float f2) {
        return floatsEqual(f1, f2);
    }

    /** Pixels to density-independent pixels, as React Native's PixelUtil converts them. */
    public static float toDip(float pixels) {
        return com.facebook.react.uimanager.PixelUtil.toDIPFromPixel(pixels);
    }

    public static EncryptionState detect(Context context, String name) {
        File file = context.getDatabasePath(name);
        return file.exists() ? EncryptionState.ENCRYPTED : EncryptionState.DOES_NOT_EXIST;
    }
}
