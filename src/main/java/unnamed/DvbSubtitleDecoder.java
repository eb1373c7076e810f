/*
 * Decodes DVB subtitle packets into bitmap cues. Each decode call parses a run of segments into
 * the parser's state maps, then renders the current page composition region by region onto a
 * shared canvas and bitmap. It cuts out one bitmap cue per region, with position and size as
 * fractions of the display. State persists across calls so later packets can reuse earlier
 * regions, colour tables and objects, and passing reset clears it first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DvbSubtitleDecoder extends SubtitleDecoderBase {
    public final ap0 parser;

    /**
     * Bytes 0 and 1 of the first list entry form a big-endian composition page id and bytes 2 and
     * 3 a second id, both passed to ap0; e.g. 00 01 00 02 gives 1 and 2. The entry must hold at
     * least four bytes.
     */
    public DvbSubtitleDecoder(List<byte[]> list) {
        super("DvbDecoder");
        byte[] initData = list.get(0);
        int length = initData.length;
        int index = 0 + 1;
        int compositionPageId = ((initData[0] & 255) << 8) | (initData[index] & 255);
        int nextIndex = index + 1;
        this.parser = new ap0(compositionPageId, ((initData[nextIndex] & 255) << 8) | (initData[nextIndex + 1] & 255));
    }

    @Override
    public no0 decode(byte[] data, int size, boolean reset) {
        // Reset empties every region, colour table and object map and drops the stored display
        // definition and page composition, so nothing parsed before the reset is drawn.
        if (reset) {
            ap0.h state = this.parser.f;
            state.c.clear();
            state.d.clear();
            state.e.clear();
            state.f.clear();
            state.g.clear();
            state.h = null;
            state.i = null;
        }
        ap0 dvbParser = this.parser;
        if (dvbParser == null) {
            throw null;
        }
        BitReader bitReader = new BitReader(data, size);
        // Each segment needs a 6-byte header (sync, type, page id, length = 48 bits), and parsing
        // stops at the first header whose first byte is not the sync value 15.
        while (bitReader.bitsLeft() >= 48 && bitReader.readBits(8) == 15) {
            ap0.h state = dvbParser.f;
            int segmentType = bitReader.readBits(8);
            int pageId = bitReader.readBits(16);
            int dataFieldLength = bitReader.readBits(16);
            Providers.checkState(bitReader.bitOffset == 0);
            // Byte offset just past this segment's payload. After parsing, the reader jumps here,
            // so bytes a case did not read and whole unknown segment types are skipped.
            int dataFieldLimit = bitReader.bytePosition + dataFieldLength;
            // A length larger than the remaining data discards the rest of the packet; the loop
            // then ends because fewer than 48 bits remain.
            if (dataFieldLength * 8 > bitReader.bitsLeft()) {
                Log.w("DvbParser", "Data field length exceeds limit");
                bitReader.skipBits(bitReader.bitsLeft());
                continue;
            }
            switch (segmentType) {
                // Page composition, handled only for the page id in state.a: a 2-byte header, then
                // 6-byte entries, each giving a region id and its horizontal and vertical address.
                case 16: {
                    if (pageId == state.a) {
                        ap0.d previousComposition = state.i;
                        int timeOut = bitReader.readBits(8);
                        int version = bitReader.readBits(4);
                        int pageState = bitReader.readBits(2);
                        bitReader.skipBits(2);
                        dataFieldLength -= 2;
                        SparseArray<ap0.e> regions = new SparseArray<>();
                        while (dataFieldLength > 0) {
                            int regionId = bitReader.readBits(8);
                            bitReader.skipBits(8);
                            int horizontalAddress = bitReader.readBits(16);
                            int verticalAddress = bitReader.readBits(16);
                            dataFieldLength -= 6;
                            regions.put(regionId, new ap0.e(horizontalAddress, verticalAddress));
                        }
                        ap0.d pageComposition = new ap0.d(timeOut, version, pageState, regions);
                        // A nonzero b on the new composition replaces the stored one and clears
                        // maps c, d and e. When b is zero, the new composition is taken only if
                        // one is already stored and its a differs, so a first composition arriving
                        // with b zero is ignored.
                        if (pageComposition.b != 0) {
                            state.i = pageComposition;
                            state.c.clear();
                            state.d.clear();
                            state.e.clear();
                            break;
                        }
                        if (previousComposition != null && previousComposition.a != pageComposition.a) {
                            state.i = pageComposition;
                        }
                    }
                    break;
                }
                // Region composition needs a stored page composition. It has a 10-byte header,
                // then 6-byte object entries plus 2 bytes of foreground and background codes for
                // object types 1 and 2; e.g. a 24-byte field holds the header, one plain object
                // and one two-colour object.
                case 17: {
                    ap0.d pageComposition = state.i;
                    if (pageId == state.a && pageComposition != null) {
                        int regionId = bitReader.readBits(8);
                        bitReader.skipBits(4);
                        boolean fillFlag = bitReader.readBit();
                        bitReader.skipBits(3);
                        int width = bitReader.readBits(16);
                        int height = bitReader.readBits(16);
                        int levelOfCompatibility = bitReader.readBits(3);
                        int depth = bitReader.readBits(3);
                        bitReader.skipBits(2);
                        int clutId = bitReader.readBits(8);
                        int pixelCode8Bit = bitReader.readBits(8);
                        int pixelCode4Bit = bitReader.readBits(4);
                        int pixelCode2Bit = bitReader.readBits(2);
                        bitReader.skipBits(2);
                        dataFieldLength -= 10;
                        SparseArray<ap0.g> regionObjects = new SparseArray<>();
                        while (dataFieldLength > 0) {
                            int objectId = bitReader.readBits(16);
                            int objectType = bitReader.readBits(2);
                            int objectProvider = bitReader.readBits(2);
                            int horizontalPosition = bitReader.readBits(12);
                            bitReader.skipBits(4);
                            int verticalPosition = bitReader.readBits(12);
                            dataFieldLength -= 6;
                            int foregroundPixelCode;
                            int backgroundPixelCode;
                            if (objectType != 1 && objectType != 2) {
                                foregroundPixelCode = 0;
                                backgroundPixelCode = 0;
                            } else {
                                foregroundPixelCode = bitReader.readBits(8);
                                backgroundPixelCode = bitReader.readBits(8);
                                dataFieldLength -= 2;
                            }
                            regionObjects.put(objectId, new ap0.g(objectType, objectProvider, horizontalPosition, verticalPosition, foregroundPixelCode, backgroundPixelCode));
                        }
                        ap0.f regionComposition = new ap0.f(regionId, fillFlag, width, height, levelOfCompatibility, depth, clutId, pixelCode8Bit, pixelCode4Bit, pixelCode2Bit, regionObjects);
                        // When the page composition's b is zero, object entries of an already
                        // stored region with the same id are copied in, overwriting new entries
                        // that share an object id.
                        if (pageComposition.b == 0) {
                            ap0.f previousRegion = state.c.get(regionComposition.a);
                            if (previousRegion != null) {
                                SparseArray<ap0.g> previousObjects = previousRegion.j;
                                for (int k = 0; k < previousObjects.size(); k++) {
                                    regionComposition.j.put(previousObjects.keyAt(k), previousObjects.valueAt(k));
                                }
                            }
                        }
                        state.c.put(regionComposition.a, regionComposition);
                    }
                    break;
                }
                // Colour tables and objects on state.a's page go to maps d and e, those on
                // state.b's page to maps f and g; rendering looks in the first pair before the
                // second.
                case 18:
                    if (pageId == state.a) {
                        ap0.a clut = ap0.f(bitReader, dataFieldLength);
                        state.d.put(clut.a, clut);
                        break;
                    }
                    if (pageId == state.b) {
                        ap0.a clut = ap0.f(bitReader, dataFieldLength);
                        state.f.put(clut.a, clut);
                    }
                    break;
                case 19:
                    if (pageId == state.a) {
                        ap0.c objectData = ap0.g(bitReader);
                        state.e.put(objectData.a, objectData);
                        break;
                    }
                    if (pageId == state.b) {
                        ap0.c objectData = ap0.g(bitReader);
                        state.g.put(objectData.a, objectData);
                    }
                    break;
                // Display definition: when the windowed bit is clear, the window spans 0 to the
                // full width and height.
                case 20:
                    if (pageId == state.a) {
                        bitReader.skipBits(4);
                        boolean windowed = bitReader.readBit();
                        bitReader.skipBits(3);
                        int width = bitReader.readBits(16);
                        int height = bitReader.readBits(16);
                        int horizontalMin;
                        int horizontalMax;
                        int verticalMin;
                        int verticalMax;
                        if (windowed) {
                            horizontalMin = bitReader.readBits(16);
                            horizontalMax = bitReader.readBits(16);
                            verticalMin = bitReader.readBits(16);
                            verticalMax = bitReader.readBits(16);
                        } else {
                            horizontalMax = width;
                            verticalMax = height;
                            horizontalMin = 0;
                            verticalMin = 0;
                        }
                        state.h = new ap0.b(width, height, horizontalMin, horizontalMax, verticalMin, verticalMax);
                    }
                    break;
                default:
                    break;
            }
            Providers.checkState(bitReader.bitOffset == 0);
            // Jumps to dataFieldLimit whatever the case consumed, keeping the next header aligned.
            int bytesToSkip = dataFieldLimit - bitReader.bytePosition;
            Providers.checkState(bitReader.bitOffset == 0);
            bitReader.bytePosition += bytesToSkip;
            bitReader.byteAlign();
        }
        ap0.h state = dvbParser.f;
        ap0.d pageComposition = state.i;
        List<ko0> cueList;
        if (pageComposition == null) {
            cueList = Collections.emptyList();
        } else {
            ap0.b displayDefinition = state.h;
            // Falls back to the parser's own display definition in d when no segment supplied one.
            if (displayDefinition == null) {
                displayDefinition = dvbParser.d;
            }
            Bitmap currentBitmap = dvbParser.g;
            // The bitmap is reused across calls and recreated only when missing or when its size
            // no longer equals a+1 by b+1 of the display definition; the canvas is then pointed at
            // the new bitmap.
            if (currentBitmap == null || displayDefinition.a + 1 != currentBitmap.getWidth() || displayDefinition.b + 1 != dvbParser.g.getHeight()) {
                Bitmap bitmap = dvbParser.g = Bitmap.createBitmap(displayDefinition.a + 1, displayDefinition.b + 1, Bitmap.Config.ARGB_8888);
                dvbParser.c.setBitmap(bitmap);
            }
            ArrayList<ko0> cues = new ArrayList<>();
            SparseArray<ap0.e> regions = pageComposition.c;
            for (int k = 0; k < regions.size(); k++) {
                // Each region is drawn between save and restore so its clip does not carry into
                // the next region.
                dvbParser.c.save();
                ap0.e regionPosition = regions.valueAt(k);
                int regionId = regions.keyAt(k);
                ap0.f region = dvbParser.f.c.get(regionId);
                // The region origin is its address shifted by the window offsets c and e, and the
                // clip is capped at d and f. Example: address 100, c 20 and region width 300 with
                // d 380 clip x to 120..380.
                int baseX = regionPosition.a + displayDefinition.c;
                int baseY = regionPosition.b + displayDefinition.e;
                int clipRight = Math.min(region.c + baseX, displayDefinition.d);
                int clipBottom = Math.min(region.d + baseY, displayDefinition.f);
                dvbParser.c.clipRect(baseX, baseY, clipRight, clipBottom);
                // Colour table lookup by the region's f: first the page map, then the second
                // page's map, then the parser's default in e.
                ap0.a clut = dvbParser.f.d.get(region.f);
                if (clut == null) {
                    clut = dvbParser.f.f.get(region.f);
                    if (clut == null) {
                        clut = dvbParser.e;
                    }
                }
                SparseArray<ap0.g> regionObjects = region.j;
                for (int m = 0; m < regionObjects.size(); m++) {
                    int objectId = regionObjects.keyAt(m);
                    ap0.g regionObject = regionObjects.valueAt(m);
                    ap0.c objectData = dvbParser.f.e.get(objectId);
                    // Objects missing from both maps are skipped without error.
                    if (objectData == null) {
                        objectData = dvbParser.f.g.get(objectId);
                    }
                    if (objectData != null) {
                        // Objects whose b is set draw with a null paint; the others use the
                        // parser's paint a.
                        Paint paint = objectData.b ? null : dvbParser.a;
                        int depth = region.e;
                        int x = regionObject.a + baseX;
                        int y = regionObject.b + baseY;
                        Canvas canvas = dvbParser.c;
                        // Region depth selects the colour array: 3 uses d, 2 uses c, and any other
                        // value uses b.
                        int[] colors = depth == 3 ? clut.d : depth == 2 ? clut.c : clut.b;
                        // top and bottom fields are drawn on alternating lines
                        ap0.e(objectData.c, colors, depth, x, y, paint, canvas);
                        ap0.e(objectData.d, colors, depth, x, y + 1, paint, canvas);
                    }
                }
                // When the fill flag is set, the whole region rectangle is painted with paint b in
                // the colour at the pixel code matching the depth, after the objects are drawn.
                if (region.b) {
                    int depth = region.e;
                    int color = depth == 3 ? clut.d[region.g] : depth == 2 ? clut.c[region.h] : clut.b[region.i];
                    dvbParser.b.setColor(color);
                    dvbParser.c.drawRect(baseX, baseY, region.c + baseX, region.d + baseY, dvbParser.b);
                }
                // Cuts the region out of the shared bitmap as the cue image; position and size are
                // divided by a and b. Example: a 719, baseX 120 and region width 300 give x 0.167
                // and width 0.417.
                Bitmap cueBitmap = Bitmap.createBitmap(dvbParser.g, baseX, baseY, region.c, region.d);
                float displayWidth = displayDefinition.a;
                float displayHeight = displayDefinition.b;
                float sizeX = region.c / displayWidth;
                float sizeY = region.d / displayHeight;
                cues.add(new ko0(cueBitmap, baseX / displayWidth, 0, baseY / displayHeight, 0, sizeX, sizeY));
                // Clearing to transparent before restore leaves the shared bitmap empty for the
                // next region and the next call.
                dvbParser.c.drawColor(0, PorterDuff.Mode.CLEAR);
                dvbParser.c.restore();
            }
            // Cue order follows the page composition's SparseArray, which iterates in ascending
            // region id.
            cueList = Collections.unmodifiableList(cues);
        }
        return new SubtitleResult(cueList);
    }
}
