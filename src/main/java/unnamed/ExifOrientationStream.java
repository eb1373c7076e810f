/*
 * Wraps an input stream so that readers get the first two wrapped bytes, then the EXIF_PREFIX
 * bytes, then one orientation byte, then the rest of the wrapped data. The position counter,
 * advanced by both read methods and skip, decides which of these sources supplies the next bytes.
 * mark and reset throw, so the counter never has to move backwards.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
    public static final byte[] EXIF_PREFIX = new byte[] { };
    public static final int EXIF_PREFIX_LENGTH = EXIF_PREFIX.length;
    /**
     * Position at which the orientation byte is emitted: two passthrough bytes followed by the
     * whole prefix.
     */
    public static final int HEADER_LENGTH = EXIF_PREFIX_LENGTH + 2;

    public final byte orientation;
    /**
     * Count of bytes delivered or skipped so far, injected ones included; it is compared against 2
     * and HEADER_LENGTH to pick the source.
     */
    public int position;

    public ExifOrientationStream(InputStream in, int orientation) {
        super(in);
        // Only -1 through 8 are accepted, so the value always fits the single byte stored below.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        int result;
        // Before the first two bytes and after the orientation byte, reads go to the wrapped
        // stream; in between, the next byte comes from the prefix or the orientation byte.
        if (position < 2 || position > HEADER_LENGTH) {
            result = super.read();
        } else if (position == HEADER_LENGTH) {
            result = orientation;
        } else {
            // Masking with 0xFF returns prefix bytes as 0..255 rather than negative, as the read()
            // contract requires.
            result = EXIF_PREFIX[position - 2] & 0xFF;
        }

        // A -1 from the wrapped stream marks end of data, so position is not advanced.
        if (result != -1) {
            position++;
        }
        return result;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int bytesRead;

        if (position > HEADER_LENGTH) {
            // We're done with the header, do a straight read from the proxied stream.
            bytesRead = super.read(buffer, byteOffset, byteCount);
        } else if (position == HEADER_LENGTH) {
            // Only the orientation byte is left; copy it in and return 1.
            buffer[byteOffset] = orientation;
            bytesRead = 1;
        } else if (position < 2) {
            // Read the leading bytes from the proxied stream.
            int tiffHeaderRemaining = 2 - position;
            // Requests exactly 2 - position bytes, so a bulk read stops at the injection point.
            // For example, at position 1 only one byte is asked for.
            bytesRead = super.read(buffer, byteOffset, tiffHeaderRemaining);
        } else {
            // Copy as much of the local header bytes as fits.
            int headerRemaining = HEADER_LENGTH - position;
            // Stops before the orientation byte, so that byte is served by a later call. For
            // example, with headerRemaining 3 and byteCount 10, 3 bytes are copied and position
            // lands on HEADER_LENGTH.
            bytesRead = Math.min(headerRemaining, byteCount);
            System.arraycopy(EXIF_PREFIX, this.position - 2, buffer, byteOffset, bytesRead);
        }

        // A result of 0 or -1 (end of data) leaves position unchanged.
        if (bytesRead > 0) {
            position += bytesRead;
        }
        return bytesRead;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        // Skips go straight to the wrapped stream and count toward position. A skip that crosses
        // the injection point therefore moves past the injected bytes without them ever being
        // emitted.
        if (skipped > 0) {
            position += skipped;
        }
        return skipped;
    }

    @Override
    public void reset() throws IOException {
        // Unsupported because position counts injected bytes and there is no saved value to
        // restore.
        throw new UnsupportedOperationException();
    }
}
