/*
 * Scans a progressive JPEG incrementally as more of its bytes arrive, tracking where the latest
 * completed scan ends. parseEncodedImage reopens the image, skips the bytesRead bytes already
 * consumed, and feeds the remainder to parseStream. That byte-level state machine keeps its state,
 * byte count and scan counters across calls. The boolean result tells the caller whether a new
 * scan boundary appeared, and bestScanEnd holds how many bytes precede it. Once state 6 is
 * reached, every later call returns false.
 */
package unnamed;

import com.facebook.common.internal.Throwables;

import com.facebook.common.util.StreamUtil;

import com.facebook.common.internal.Preconditions;

import com.facebook.common.internal.Closeables;
import com.facebook.common.memory.ByteArrayPool;
import com.facebook.common.memory.PooledByteArrayBufferedInputStream;
import com.facebook.imagepipeline.image.EncodedImage;

import java.io.IOException;
import java.io.InputStream;

public class ProgressiveJpegParser {
    public final ByteArrayPool bytePool;
    /**
     * Bytes consumed so far, including skipped segment bodies; this is also the offset the next
     * call resumes from.
     */
    public int bytesRead;
    /**
     * Previous byte, kept so state 5 can combine it with the current byte into a two-byte segment
     * length.
     */
    public int lastByte;
    /**
     * Counts scan-start and end markers seen so far.
     */
    public int scanCount;
    public int bestScanEnd;
    /**
     * Holds the value scanCount had before its latest increment; a change during a call is what
     * makes parseStream return true.
     */
    public int lastScanNumber;
    public int state;
    public boolean eoiReached;
    public ProgressiveJpegParser(ByteArrayPool bytePool) {
        if (bytePool == null) {
            // Throwing null raises a NullPointerException when no pool is given.
            throw null;
        }
        this.bytePool = bytePool;
        bytesRead = 0;
        lastByte = 0;
        scanCount = 0;
        bestScanEnd = 0;
        lastScanNumber = 0;
        state = 0;
    }
    // Walks the JPEG markers byte by byte and reports whether a new scan was completed.
    // States: 0 start, 1 after the first 0xFF, 2 between markers, 3 after 0xFF,
    // 4 and 5 reading a segment length, 6 finished or invalid.
    public final boolean parseStream(InputStream inputStream) {
        // Snapshot compared at the end to tell whether this call advanced to a new scan.
        int previousScanNumber = lastScanNumber;
        boolean hasSegmentLength = false;
        int i;
        try {
            while ((state != 6) && ((i = inputStream.read()) != -1)) {
                // After the increment, k is the 1-based position of the current byte.
                int k = bytesRead;
                bytesRead = (k + 1);
                k++;
                // The byte following an end marker stops parsing for good: the state becomes 6 and
                // this call returns false.
                if (eoiReached) {
                    state = 6;
                    eoiReached = false;
                    return false;
                }
                switch (state) {
                    // The stream must open with 255 then 216 (FF D8); any other start sets state 6
                    // permanently.
                    case 0:
                        if (i == 255) {
                            state = 1;
                        } else {
                            state = 6;
                        }
                        break;
                    case 1:
                        if (i == 216) {
                            state = 2;
                        } else {
                            state = 6;
                        }
                        break;
                    case 2:
                        // Between markers, bytes other than FF are ignored as data.
                        if (i == 255) {
                            state = 3;
                        }
                        break;
                    case 3:
                        // Repeated FF bytes keep waiting for a marker code, while FF followed by
                        // 00 is treated as data and returns to state 2.
                        if (i == 255) {
                            state = 3;
                        } else if (i == 0) {
                            state = 2;
                        } else if (i == 217) {
                            eoiReached = true;
                            if (scanCount > 0) {
                                // If the marker code is byte k = 1000, its FF is byte 999, so 998
                                // bytes precede it and bestScanEnd becomes 998. Before the first
                                // scan no end is recorded.
                                bestScanEnd = (k - 2);
                            }
                            // Takes the pre-increment count. The first scan start gives 0, equal
                            // to the initial value, so no scan is reported; the second gives 1.
                            lastScanNumber = (scanCount++);
                            state = 2;
                        } else {
                            if (i == 218) {
                                if (scanCount > 0) {
                                    bestScanEnd = (k - 2);
                                }
                                lastScanNumber = (scanCount++);
                            }
                            // Codes 1, 208 to 215, 216 and 217 carry no length; every other marker
                            // is followed by a two-byte big-endian length read in states 4 and 5.
                            if ((i == 1) || ((i >= 208) && (i <= 215)) || (i == 217) || (i == 216)) {
                                hasSegmentLength = false;
                            } else {
                                hasSegmentLength = true;
                            }
                            if (hasSegmentLength) {
                                state = 4;
                            } else {
                                state = 2;
                            }
                        }
                        break;
                    // This byte is the high half of the length and reaches state 5 through
                    // lastByte.
                    case 4:
                        state = 5;
                        break;
                    case 5:
                        // For length bytes 00 10, the result is 16 - 2 = 14 bytes to skip, because
                        // the length counts its own two bytes.
                        int segmentLength = (lastByte << 8) + i - 2;
                        StreamUtil.skip(inputStream, segmentLength);
                        // Adding the skipped count keeps bytesRead equal to the true stream offset
                        // for the next resume.
                        bytesRead += segmentLength;
                        state = 2;
                        break;
                    default:
                        // Any unexpected state throws IllegalStateException; state 6 never enters
                        // the loop.
                        Preconditions.checkState(false);
                }
                lastByte = i;
            }
        } catch (IOException ioException) {
            Throwables.propagate(ioException);
            throw new RuntimeException(ioException);
        }
        // Returns false when the stream is invalid or finished, or when no new scan number
        // appeared during this call.
        if ((state == 6) || (lastScanNumber == previousScanNumber)) {
            return false;
        }
        return true;
    }
    public boolean parseEncodedImage(EncodedImage encodedImage) {
        // A finished or invalid parse never resumes.
        if (state == 6) {
            return false;
        }
        int i = encodedImage.getSize();
        // With no bytes beyond those already consumed, there is nothing new to scan.
        if (i <= bytesRead) {
            return false;
        }
        // Wraps the image stream with a 16384-byte buffer taken from bytePool; the pool is passed
        // along so the buffer can go back to it on close.
        PooledByteArrayBufferedInputStream bufferedStream = new PooledByteArrayBufferedInputStream(encodedImage.getInputStream(), bytePool.get(16384), bytePool);
        try {
            // Skipping the consumed prefix lets the saved state machine continue exactly where the
            // previous call stopped.
            StreamUtil.skip(bufferedStream, bytesRead);
            return parseStream(bufferedStream);
        } catch (IOException e) {
            Throwables.propagate(e);
            throw new RuntimeException(e);
        } finally {
            Closeables.closeQuietly(bufferedStream);
        }

    }
}
