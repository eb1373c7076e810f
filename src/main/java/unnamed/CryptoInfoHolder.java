/*
 * Wraps a MediaCodec.CryptoInfo together with arrays for clear and encrypted byte counts and a
 * key. On API 24 and above it also holds an encryption pattern.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.os.Build;

import androidx.annotation.Nullable;

public final class CryptoInfoHolder {

    public final MediaCodec.CryptoInfo cryptoInfo;
    @Nullable
    public final PatternHolder patternHolder;

    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public byte[] key;
    public CryptoInfoHolder() {
        this.cryptoInfo = new MediaCodec.CryptoInfo();

        // CryptoInfo.Pattern exists only from API 24 (Android N), so older devices get null here.
        this.patternHolder = (DeviceInfo.SDK_INT >= Build.VERSION_CODES.N) ? new PatternHolder(this.cryptoInfo) : null;
    }

    @TargetApi(24)
    public static final class PatternHolder {

        public final MediaCodec.CryptoInfo cryptoInfo;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            // Starts with zero blocks to encrypt and zero to skip.
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }
    }
}
