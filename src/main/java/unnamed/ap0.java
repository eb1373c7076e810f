package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.SparseArray;

/**
 * Library copy (ExoPlayer's DVB subtitle parser, ETSI EN 300 743), only what DvbSubtitleDecoder
 * drives: the paints, canvas and bitmap it draws regions with (a, b, c, g), the default display
 * definition and colour table (d, e), the subtitle service's state (f), and the parsing of colour
 * tables (f), object data (g) and pixel data (e). DvbSubtitleDecoder parses the page, region and
 * display segments itself.
 */
public final class ap0 {
    /** The default 2-to-4-bit, 2-to-8-bit and 4-to-8-bit map tables of the pixel data. */
    public static final byte[] MAP_2_TO_4 = {0x00, 0x07, 0x08, 0x0F};
    public static final byte[] MAP_2_TO_8 = {0x00, 0x77, (byte) 0x88, (byte) 0xFF};
    public static final byte[] MAP_4_TO_8 = {0x00, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77,
            (byte) 0x88, (byte) 0x99, (byte) 0xAA, (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, (byte) 0xEE, (byte) 0xFF};

    /** Paints object pixels over what is there. */
    public final Paint a;
    /** Fills a region's background under its objects. */
    public final Paint b;
    /** Draws on g. */
    public final Canvas c;
    /** The display definition when the stream gives none: 720 x 576. */
    public final b d;
    /** The colour table when a region's isn't defined. */
    public final a e;
    /** What has been parsed of the subtitle service so far. */
    public final h f;
    /** The bitmap the page is drawn on, sized to the display. */
    public Bitmap g;

    /**
     * Object pixels use SRC, so they replace what lies beneath, transparent ones included. The
     * fill uses DST_OVER, so it only shows under pixels that are already drawn.
     */
    public ap0(int subtitlePageId, int ancillaryPageId) {
        a = new Paint();
        a.setStyle(Paint.Style.FILL_AND_STROKE);
        a.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        a.setPathEffect(null);
        b = new Paint();
        b.setStyle(Paint.Style.FILL);
        b.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        b.setPathEffect(null);
        c = new Canvas();
        // Width and height are stored one less than the pixel count, so 719 and 575 give 720 x
        // 576. The window covers the whole display.
        d = new b(719, 575, 0, 719, 0, 575);
        // Colour table id 0, built from fresh default arrays.
        e = new a(0, default2BitClut(), default4BitClut(), default8BitClut());
        f = new h(subtitlePageId, ancillaryPageId);
    }

    /** Parses a CLUT definition segment's data of the given length: its id and 2-, 4- and 8-bit entries as ARGB. */
    public static a f(BitReader data, int length) {
        int clutId = data.readBits(8);
        data.skipBits(8); // version (4), reserved (4)
        // The id and version bytes count towards length, so 2 is taken off before the entries.
        int remaining = length - 2;
        // Starting from the defaults means entries the segment doesn't list keep their default
        // colours. Fresh arrays per call leave e untouched.
        int[] clut2Bit = default2BitClut();
        int[] clut4Bit = default4BitClut();
        int[] clut8Bit = default8BitClut();
        // The loop stops at zero or below, so a last entry that overruns length still ends it.
        while (remaining > 0) {
            int entryId = data.readBits(8);
            int entryFlags = data.readBits(8);
            remaining -= 2;
            // Only one table gets the entry. The 2-bit flag wins over the 4-bit one, and with
            // neither set the entry goes to the 8-bit table.
            int[] entries = (entryFlags & 0x80) != 0 ? clut2Bit : (entryFlags & 0x40) != 0 ? clut4Bit : clut8Bit;
            int y;
            int cr;
            int cb;
            int t;
            // Bit 0 marks a full-range entry of four bytes. Otherwise 6+4+4+2 bits fill two bytes
            // and each value is shifted up to 8 bits, e.g. a 6-bit Y of 63 becomes 252.
            if ((entryFlags & 0x01) != 0) {
                y = data.readBits(8);
                cr = data.readBits(8);
                cb = data.readBits(8);
                t = data.readBits(8);
                remaining -= 4;
            } else {
                y = data.readBits(6) << 2;
                cr = data.readBits(4) << 4;
                cb = data.readBits(4) << 4;
                t = data.readBits(2) << 6;
                remaining -= 2;
            }
            // A Y of zero makes the entry fully transparent, whatever the other values are.
            if (y == 0) {
                cr = 0;
                cb = 0;
                t = 0xFF;
            }
            // T is transparency, so alpha is its complement: T 0 is opaque and T 0xFF invisible.
            int alpha = 0xFF - (t & 0xFF);
            // YCbCr to RGB, clamped below. E.g. Y 235 and Cr 240 give red 235 + 1.402 * 112 = 392,
            // clamped to 255.
            int red = (int) (y + 1.40200 * (cr - 128));
            int green = (int) (y - 0.34414 * (cb - 128) - 0.71414 * (cr - 128));
            int blue = (int) (y + 1.77200 * (cb - 128));
            // Ids past the table's size are dropped, e.g. id 20 for the 16-entry 4-bit table.
            if (entryId < entries.length) {
                entries[entryId] = color(alpha, clamp(red), clamp(green), clamp(blue));
            }
        }
        return new a(clutId, clut2Bit, clut4Bit, clut8Bit);
    }

    /** Parses an object data segment: its id, colour flag, and the top and bottom fields' pixel data (coded as pixels). */
    public static c g(BitReader data) {
        int objectId = data.readBits(16);
        data.skipBits(4); // version
        int codingMethod = data.readBits(2);
        boolean nonModifyingColour = data.readBit();
        data.skipBits(1);
        byte[] topField = null;
        byte[] bottomField = null;
        // Coding methods 2 and 3 read nothing more and leave both fields null.
        if (codingMethod == 1) {
            // Coded as characters, which aren't drawn: skipped.
            int numberOfCodes = data.readBits(8);
            // Each character code is 16 bits.
            data.skipBits(numberOfCodes * 16);
        } else if (codingMethod == 0) {
            int topLength = data.readBits(16);
            int bottomLength = data.readBits(16);
            if (topLength > 0) {
                topField = readBytes(data, topLength);
            }
            // With no bottom field data, the top field's array serves both fields. When both
            // lengths are 0, both fields stay null.
            bottomField = bottomLength > 0 ? readBytes(data, bottomLength) : topField;
        }
        return new c(objectId, nonModifyingColour, topField, bottomField);
    }

    /**
     * Draws one field's pixel data (2-, 4- and 8-bit code strings, map tables, line ends) from
     * (x, y) on every second line, in the colours of clut; with a null paint it draws nothing.
     */
    public static void e(byte[] pixelData, int[] clut, int depth, int x, int y, Paint paint, Canvas canvas) {
        // A null field draws nothing.
        if (pixelData == null) {
            return;
        }
        BitReader data = new BitReader(pixelData, pixelData.length);
        int column = x;
        int line = y;
        byte[] map2To4 = null;
        byte[] map2To8 = null;
        byte[] map4To8 = null;
        // Runs until every bit of the field is read. An unknown data type consumes only its type
        // byte.
        while (data.bitsLeft() != 0) {
            int dataType = data.readBits(8);
            switch (dataType) {
                case 0x10: {
                    // 2-bit codes go through the 2-to-8 map in 8-bit regions (depth 3) and the
                    // 2-to-4 map in 4-bit ones. In 2-bit regions they index clut directly. A map
                    // table sent earlier in this field replaces the default until the field ends.
                    byte[] map = depth == 3 ? (map2To8 == null ? MAP_2_TO_8 : map2To8)
                            : depth == 2 ? (map2To4 == null ? MAP_2_TO_4 : map2To4) : null;
                    column = paint2Bit(data, clut, map, column, line, paint, canvas);
                    // 2- and 4-bit strings can end mid-byte, and the next data type must start on
                    // a byte boundary. 8-bit strings always end on one.
                    data.byteAlign();
                    break;
                }
                case 0x11: {
                    byte[] map = depth == 3 ? (map4To8 == null ? MAP_4_TO_8 : map4To8) : null;
                    column = paint4Bit(data, clut, map, column, line, paint, canvas);
                    data.byteAlign();
                    break;
                }
                case 0x12:
                    column = paint8Bit(data, clut, column, line, paint, canvas);
                    break;
                case 0x20:
                    map2To4 = mapTable(4, 4, data);
                    break;
                case 0x21:
                    map2To8 = mapTable(4, 8, data);
                    break;
                case 0x22:
                    map4To8 = mapTable(16, 8, data);
                    break;
                case 0xF0:
                    // End of line: back to the start column and two lines down, since each field
                    // holds every second line.
                    column = x;
                    line += 2;
                    break;
                default:
                    break;
            }
        }
    }

    public static int paint2Bit(BitReader data, int[] clut, byte[] map, int column, int line, Paint paint, Canvas canvas) {
        boolean end = false;
        do {
            int runLength = 0;
            int index = 0;
            // A nonzero pair is one pixel of that colour. 1 then 3 bits and a colour is a run of 3
            // to 10, and 01 is one pixel of colour 0. 00 then 2 bits gives the end, two pixels of
            // colour 0, a 12-27 run, or a 29-284 run (29 + 255).
            int peek = data.readBits(2);
            if (peek != 0) {
                runLength = 1;
                index = peek;
            } else if (data.readBit()) {
                runLength = 3 + data.readBits(3);
                index = data.readBits(2);
            } else if (data.readBit()) {
                runLength = 1;
            } else {
                switch (data.readBits(2)) {
                    case 0:
                        end = true;
                        break;
                    case 1:
                        runLength = 2;
                        break;
                    case 2:
                        runLength = 12 + data.readBits(4);
                        index = data.readBits(2);
                        break;
                    default:
                        runLength = 29 + data.readBits(8);
                        index = data.readBits(2);
                        break;
                }
            }
            // The end code draws nothing, because its run length is 0.
            drawRun(clut, map, index, runLength, column, line, paint, canvas);
            column += runLength;
        } while (!end);
        return column;
    }

    public static int paint4Bit(BitReader data, int[] clut, byte[] map, int column, int line, Paint paint, Canvas canvas) {
        boolean end = false;
        do {
            int runLength = 0;
            int index = 0;
            // A nonzero code is one pixel. After 0000, bit 0 and 3 bits give 3-9 pixels of colour
            // 0, or the end when zero. Bits 10 give a 4-7 run with a colour. Bits 11 and 2 more
            // give one or two pixels of colour 0, a 9-24 run or a 25-280 run.
            int peek = data.readBits(4);
            if (peek != 0) {
                runLength = 1;
                index = peek;
            } else if (!data.readBit()) {
                peek = data.readBits(3);
                if (peek != 0) {
                    runLength = 2 + peek;
                } else {
                    end = true;
                }
            } else if (!data.readBit()) {
                runLength = 4 + data.readBits(2);
                index = data.readBits(4);
            } else {
                switch (data.readBits(2)) {
                    case 0:
                        runLength = 1;
                        break;
                    case 1:
                        runLength = 2;
                        break;
                    case 2:
                        runLength = 9 + data.readBits(4);
                        index = data.readBits(4);
                        break;
                    default:
                        runLength = 25 + data.readBits(8);
                        index = data.readBits(4);
                        break;
                }
            }
            drawRun(clut, map, index, runLength, column, line, paint, canvas);
            column += runLength;
        } while (!end);
        return column;
    }

    public static int paint8Bit(BitReader data, int[] clut, int column, int line, Paint paint, Canvas canvas) {
        boolean end = false;
        do {
            int runLength = 0;
            int index = 0;
            // A nonzero byte is one pixel. After a zero byte, bit 0 and 7 bits give 1-127 pixels
            // of colour 0, or the end when zero. Bit 1 then 7 bits and a colour byte give a run of
            // that colour.
            int peek = data.readBits(8);
            if (peek != 0) {
                runLength = 1;
                index = peek;
            } else if (!data.readBit()) {
                peek = data.readBits(7);
                if (peek != 0) {
                    runLength = peek;
                } else {
                    end = true;
                }
            } else {
                runLength = data.readBits(7);
                index = data.readBits(8);
            }
            // 8-bit codes are never mapped.
            drawRun(clut, null, index, runLength, column, line, paint, canvas);
            column += runLength;
        } while (!end);
        return column;
    }

    public static void drawRun(int[] clut, byte[] map, int index, int runLength, int column, int line, Paint paint, Canvas canvas) {
        // The caller advances column even when nothing is drawn, so later runs stay in place.
        if (runLength == 0 || paint == null) {
            return;
        }
        // The mask reads map bytes unsigned, e.g. (byte) 0x88 picks entry 136. An entry past
        // clut's length throws ArrayIndexOutOfBoundsException.
        int entry = map != null ? map[index] & 0xFF : index;
        paint.setColor(clut[entry]);
        // One line tall, from column up to but not including column + runLength.
        canvas.drawRect(column, line, column + runLength, line + 1, paint);
    }

    /**
     * Reads length entries of bitsPerEntry bits each, e.g. 16 x 8 bits for the 4-to-8 table.
     */
    public static byte[] mapTable(int length, int bitsPerEntry, BitReader data) {
        byte[] table = new byte[length];
        for (int i = 0; i < length; i++) {
            table[i] = (byte) data.readBits(bitsPerEntry);
        }
        return table;
    }

    public static byte[] readBytes(BitReader data, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) data.readBits(8);
        }
        return bytes;
    }

    public static int[] default2BitClut() {
        return new int[] {0x00000000, 0xFFFFFFFF, 0xFF000000, 0xFF7F7F7F};
    }

    public static int[] default4BitClut() {
        // Entry 0 stays 0, fully transparent. Bits 0, 1 and 2 switch on red, green and blue at
        // level 0xFF for entries 1-7 and 0x7F for 8-15, e.g. entry 9 is opaque red 0x7F.
        int[] entries = new int[16];
        for (int i = 1; i < entries.length; i++) {
            int level = i < 8 ? 0xFF : 0x7F;
            entries[i] = color(0xFF, (i & 0x01) != 0 ? level : 0, (i & 0x02) != 0 ? level : 0, (i & 0x04) != 0 ? level : 0);
        }
        return entries;
    }

    public static int[] default8BitClut() {
        int[] entries = new int[256];
        for (int i = 1; i < entries.length; i++) {
            // Entries 1-7 mix the primaries at full level with alpha 0x3F.
            if (i < 8) {
                entries[i] = color(0x3F, (i & 0x01) != 0 ? 0xFF : 0, (i & 0x02) != 0 ? 0xFF : 0, (i & 0x04) != 0 ? 0xFF : 0);
                continue;
            }
            int red;
            int green;
            int blue;
            // Bits 0x88 choose the scheme. Bits 0-2 add the small step and bits 4-6 the large step
            // to red, green and blue.
            switch (i & 0x88) {
                case 0x00:
                case 0x08:
                    // E.g. entry 0x11 has red 0x55 + 0xAA = 0xFF and is opaque. With bit 0x08 set,
                    // alpha is 0x7F.
                    red = ((i & 0x01) != 0 ? 0x55 : 0) + ((i & 0x10) != 0 ? 0xAA : 0);
                    green = ((i & 0x02) != 0 ? 0x55 : 0) + ((i & 0x20) != 0 ? 0xAA : 0);
                    blue = ((i & 0x04) != 0 ? 0x55 : 0) + ((i & 0x40) != 0 ? 0xAA : 0);
                    entries[i] = color((i & 0x88) == 0 ? 0xFF : 0x7F, red, green, blue);
                    break;
                case 0x80:
                    // Starts from 127, so entry 0x81 gets red 127 + 0x2B = 170.
                    red = 127 + ((i & 0x01) != 0 ? 0x2B : 0) + ((i & 0x10) != 0 ? 0x55 : 0);
                    green = 127 + ((i & 0x02) != 0 ? 0x2B : 0) + ((i & 0x20) != 0 ? 0x55 : 0);
                    blue = 127 + ((i & 0x04) != 0 ? 0x2B : 0) + ((i & 0x40) != 0 ? 0x55 : 0);
                    entries[i] = color(0xFF, red, green, blue);
                    break;
                default:
                    red = ((i & 0x01) != 0 ? 0x2B : 0) + ((i & 0x10) != 0 ? 0x55 : 0);
                    green = ((i & 0x02) != 0 ? 0x2B : 0) + ((i & 0x20) != 0 ? 0x55 : 0);
                    blue = ((i & 0x04) != 0 ? 0x2B : 0) + ((i & 0x40) != 0 ? 0x55 : 0);
                    entries[i] = color(0xFF, red, green, blue);
                    break;
            }
        }
        return entries;
    }

    public static int color(int alpha, int red, int green, int blue) {
        // Channels must already be 0-255, or they spill into the neighbouring channel.
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    public static int clamp(int value) {
        // The colour conversion can leave 0-255, e.g. 392 becomes 255 and -20 becomes 0.
        return Math.max(0, Math.min(255, value));
    }

    /** A colour table: its id (a) and its 2-bit (b), 4-bit (c) and 8-bit (d) ARGB entries. */
    public static final class a {
        public final int a;
        public final int[] b;
        public final int[] c;
        public final int[] d;

        /**
         * The arrays are kept as given, so writing to them changes this table.
         */
        public a(int id, int[] clut2Bit, int[] clut4Bit, int[] clut8Bit) {
            this.a = id;
            this.b = clut2Bit;
            this.c = clut4Bit;
            this.d = clut8Bit;
        }
    }

    /**
     * A display definition: width (a) and height (b), each one less than the pixels, and the
     * window's horizontal (c, d) and vertical (e, f) bounds.
     */
    public static final class b {
        public final int a;
        public final int b;
        public final int c;
        public final int d;
        public final int e;
        public final int f;

        public b(int width, int height, int horizontalMin, int horizontalMax, int verticalMin, int verticalMax) {
            this.a = width;
            this.b = height;
            this.c = horizontalMin;
            this.d = horizontalMax;
            this.e = verticalMin;
            this.f = verticalMax;
        }
    }

    /** An object: its id (a), whether its colours are left unpainted (b), and its top (c) and bottom (d) fields' pixel data. */
    public static final class c {
        public final int a;
        public final boolean b;
        public final byte[] c;
        public final byte[] d;

        public c(int id, boolean nonModifyingColour, byte[] topField, byte[] bottomField) {
            this.a = id;
            this.b = nonModifyingColour;
            this.c = topField;
            this.d = bottomField;
        }
    }

    /** A page composition: its version (a), state (b; 0 is a normal update) and its regions' positions by region id (c). */
    public static final class d {
        public final int a;
        public final int b;
        public final SparseArray<e> c;

        public d(int timeOutSecs, int version, int state, SparseArray<e> regions) {
            this.a = version;
            this.b = state;
            this.c = regions;
        }
    }

    /** Where a region sits on the page: horizontal (a) and vertical (b) address. */
    public static final class e {
        public final int a;
        public final int b;

        public e(int horizontalAddress, int verticalAddress) {
            this.a = horizontalAddress;
            this.b = verticalAddress;
        }
    }

    /**
     * A region composition: id (a), whether it is filled (b), width (c), height (d), depth (e;
     * 1, 2, 3 for 2, 4, 8 bits), colour table id (f), its fill's 8-bit (g), 4-bit (h) and 2-bit
     * (i) colour codes, and its objects by id (j).
     */
    public static final class f {
        public final int a;
        public final boolean b;
        public final int c;
        public final int d;
        public final int e;
        public final int f;
        public final int g;
        public final int h;
        public final int i;
        public final SparseArray<g> j;

        public f(int id, boolean fillFlag, int width, int height, int levelOfCompatibility, int depth, int clutId,
                 int pixelCode8Bit, int pixelCode4Bit, int pixelCode2Bit, SparseArray<g> regionObjects) {
            this.a = id;
            this.b = fillFlag;
            this.c = width;
            this.d = height;
            this.e = depth;
            this.f = clutId;
            this.g = pixelCode8Bit;
            this.h = pixelCode4Bit;
            this.i = pixelCode2Bit;
            this.j = regionObjects;
        }
    }

    /** An object's place in a region: horizontal (a) and vertical (b) position. */
    public static final class g {
        public final int a;
        public final int b;

        public g(int type, int provider, int horizontalPosition, int verticalPosition, int foregroundPixelCode,
                 int backgroundPixelCode) {
            this.a = horizontalPosition;
            this.b = verticalPosition;
        }
    }

    /**
     * The subtitle service: its composition (a) and ancillary (b) page ids, the regions (c),
     * colour tables (d) and objects (e) of the composition page, the ancillary page's colour
     * tables (f) and objects (g), the display definition (h) and the page composition (i).
     */
    public static final class h {
        public final int a;
        public final int b;
        /**
         * Keyed by id. The references are final, but the contents change as segments are parsed.
         */
        public final SparseArray<f> c = new SparseArray<>();
        public final SparseArray<a> d = new SparseArray<>();
        public final SparseArray<c> e = new SparseArray<>();
        public final SparseArray<a> f = new SparseArray<>();
        public final SparseArray<c> g = new SparseArray<>();
        /**
         * Null until assigned, since the constructor sets neither h nor i.
         */
        public b h;
        public d i;

        public h(int subtitlePageId, int ancillaryPageId) {
            this.a = subtitlePageId;
            this.b = ancillaryPageId;
        }
    }
}
