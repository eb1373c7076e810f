/*
 * Unit tests of helpers modelled on library classes: a fixed-offset zone, an era-rounding field,
 * AC-4 and FLAC header readers, a lazy field entry, a preferences cache, a release guard and a
 * bubble dialog's side choice. Most tests set public fields directly instead of using builders.
 * They therefore depend on those fields staying public and being the inputs the code reads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import org.joda.time.chrono.ISOChronology;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.AbstractMap;

/** The copies of library classes the app carries: their rules on plain input. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {
    @Test
    public void aFixedZoneKeepsItsWallAndStandardOffsetsApartAndTheEraRoundsToItsBounds() {
        // The wall offset is 3 600 000 ms and the standard offset is 0. Each getter must return
        // its own one of the two.
        FixedOffsetZone zone = new FixedOffsetZone("Summer", "SUM", 3_600_000, 0);
        assertEquals(0, zone.getStandardOffset(0L));
        assertEquals(3_600_000, zone.getOffsetFromLocal(0L));

        ISOChronology iso = ISOChronology.getInstanceUTC();
        // Only getYear and setYear do real work, delegated to ISO UTC; the other members return
        // zero or false. The test expects the era rounding to need no more than these.
        HalfdayField era = new HalfdayField(new Chronology2() {
            public int getYear(long instant) { return iso.year().get(instant); }
            public long setYear(long instant, int year) { return iso.year().set(instant, year); }
            public long getYearUnit() { return 0; }
            public int getWeekyear(long instant) { return 0; }
            public int getWeekOfWeekyear(long instant) { return 0; }
            public int getWeekOfWeekyearInYear(long instant, int year) { return 0; }
            public int getWeeksInYear(int year) { return 0; }
            public int getDayOfWeek(long instant) { return 0; }
            public int getMinYear() { return 0; }
            public int getMaxYear() { return 0; }
            public long getValueStart(int year) { return 0; }
            public boolean isLeapValue(int year) { return false; }
        });
        // Start of year 1 in UTC, the floor of the era that contains today.
        long yearOne = iso.year().set(0L, 1);
        long today = 1_800_000_000_000L;
        long beforeYearOne = iso.year().set(0L, -5);
        assertEquals(yearOne, era.roundFloor(today));
        // Past year 1, rounding up is unbounded and gives Long.MAX_VALUE. Before year 1, the floor
        // is Long.MIN_VALUE and the ceiling is year 1.
        assertEquals(Long.MAX_VALUE, era.roundCeiling(today));
        assertEquals(Long.MIN_VALUE, era.roundFloor(beforeYearOne));
        assertEquals(yearOne, era.roundCeiling(beforeYearOne));
    }

    @Test
    public void audioHeadersOfOrdinaryStreamsAreRead() {
        // AC-4 at 48 kHz, frame rate index 1: 2000 samples a frame.
        byte[] ac4 = {(byte) 0xAC, 0x40, 0x01, 0x00, 0x00, 0x04, 0x40};
        // The reader covers the whole seven-byte array.
        assertEquals(2000, Ac4SyncFrameUtil.parseSyncFrameInfo(new BitReader(ac4, ac4.length)).sampleCount);

        // A FLAC frame of a 16-bit stereo stream: fixed blocks of 192 samples, frame 0.
        StreamMetadata stream = new StreamMetadata();
        stream.channels = 2;
        stream.bitsPerSample = 16;
        stream.bitsPerSampleLookupKey = 4;
        stream.maxBlockSizeSamples = 4096;
        stream.sampleRate = 44100;
        ParsableBytes frame = new ParsableBytes();
        // Six bytes: the five header bytes plus the CRC byte written below.
        frame.reserve(6);
        byte[] header = {(byte) 0xFF, (byte) 0xF8, 0x10, 0x18, 0x00};
        System.arraycopy(header, 0, frame.data, 0, header.length);
        // The last byte is the CRC-8 of the first five from an initial value of 0, so the header
        // check can accept the frame.
        frame.data[5] = (byte) AudioUtils.crc8(frame.data, 0, 5, 0);
        assertTrue(FlacFrameReader.checkFrameHeaderFromPeek(frame, stream, 0xFFF8, new FlacFrameReader.TimestampHolder()));
    }

    @Test
    public void storedValuesAreReadBackAndAResourceIsReleasedOnce() {
        LazyField field = new LazyField();
        field.value = ProtoMessage.DEFAULT_INSTANCE;
        // getValue hands back the very instance held in the LazyField.
        assertSame(field.value, new LazyFieldEntry<>(new AbstractMap.SimpleEntry<>("k", field), null).getValue());

        PreferencesCache cache = new PreferencesCache();
        cache.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("copies", Context.MODE_PRIVATE);
        // commit writes synchronously, so getValue reads the stored value at once.
        cache.preferences.edit().putString("k", "v").commit();
        assertEquals("v", cache.getValue("k"));
        PreferencesCache.instances.put("copies", cache);
        // Placed in the static instances map under "copies", the cache is what getInstance returns
        // for that name.
        assertSame(cache, PreferencesCache.getInstance(RuntimeEnvironment.getApplication(), "copies"));

        ReleasableResource.ReleaseGuard guard = new ReleasableResource.ReleaseGuard();
        guard.release();
        try {
            // The first release succeeds; a second one must throw IllegalStateException.
            guard.release();
            fail("released twice");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void aBubbleGoesOnTheCandidateSideWithMostRoom() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BubbleDialog dialog = new BubbleDialog(activity);
        dialog.anchorView = new TextView(activity);
        // The anchor sits 10 px from the left edge, leaving the left slot little room, so of the
        // two slots BOTTOM is expected.
        dialog.anchorLocation = new int[] {10, 400};
        dialog.sideSlots[0] = BubbleDialog.ArrowSide.LEFT;
        dialog.sideSlots[1] = BubbleDialog.ArrowSide.BOTTOM;
        dialog.show();
        assertEquals(BubbleDialog.ArrowSide.BOTTOM, dialog.arrowSide);
    }
}
