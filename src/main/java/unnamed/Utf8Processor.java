/*
 * Converts between UTF-8 bytes and Java text, reading and writing the array through UnsafeBytes at
 * long offsets. decodeUtf8 copies the leading ASCII run straight into a char array, then decodes
 * multibyte sequences through the Providers helpers, and throws zzhc when a sequence is cut off at
 * the end of the range. partialIsValidUtf8 checks a range in a way that can be resumed: its int
 * state carries an unfinished sequence from one call to the next, and partialDecode packs such a
 * sequence through ArrayCheck. encodeUtf8 writes a CharSequence into a slice of the array and
 * returns the offset where writing stopped.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzhc;

public final class Utf8Processor extends Utf8ProcessorBase {
    // State for a sequence cut off after the lead byte and the given number of remaining bytes
    public static int partialDecode(byte[] bArr, int i, long j, int i2) {
        // The count comes from the caller's count of bytes left after the lead, which is below 2
        // or 3 at that point, so 0 to 2 are the only cases; the lead i and up to two following
        // bytes are packed.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw new AssertionError();
                }
                return ArrayCheck.incompleteStateFor(i, UnsafeBytes.getByte(bArr, j), UnsafeBytes.getByte(bArr, j + 1L));
            }
            return ArrayCheck.incompleteStateFor(i, UnsafeBytes.getByte(bArr, j));
        }
        return ArrayCheck.incompleteStateFor(i);
    }

    @Override
    public final String decodeUtf8(byte[] bArr, int i, int i2) throws zzhc {
        byte a;
        // ORing the offset, the size and the space left after the range gives a negative number
        // exactly when any of the three is negative, so a single test rejects a bad range.
        if ((i | i2 | (bArr.length - i - i2)) >= 0) {
            int i4 = i + i2;
            // Each input byte yields at most one char, and a four-byte sequence yields two, so i2
            // chars always suffice; the string is cut to i6 at the end.
            char[] cArr = new char[i2];
            int i5 = 0;
            while (i < i4) {
                a = UnsafeBytes.getByte(bArr, i);
                if (!Providers.isOneByte(a)) {
                    break;
                }
                i++;
                cArr[i5] = (char) a;
                i5++;
            }
            int i6 = i5;
            while (i < i4) {
                int i7 = i + 1;
                a = UnsafeBytes.getByte(bArr, i);
                // An ASCII byte in the middle starts a new run, which the inner loop copies
                // without going back through the branch tests.
                if (Providers.isOneByte(a)) {
                    int i8 = i6 + 1;
                    cArr[i6] = (char) a;
                    while (true) {
                        i6 = i8;
                        i = i7;
                        if (i >= i4) {
                            break;
                        }
                        byte a2 = UnsafeBytes.getByte(bArr, i);
                        if (!Providers.isOneByte(a2)) {
                            break;
                        }
                        i7 = i + 1;
                        i8 = i6 + 1;
                        cArr[i6] = (char) a2;
                    }
                } else if (a < -32) {
                    if (i7 < i4) {
                        Providers.handleTwoBytes(a, UnsafeBytes.getByte(bArr, i7), cArr, i6);
                        i = i7 + 1;
                        i6++;
                    } else {
                        throw zzhc.f();
                    }
                } else if (a < -16) {
                    if (i7 < i4 - 1) {
                        int i9 = i7 + 1;
                        Providers.handleThreeBytes(a, UnsafeBytes.getByte(bArr, i7), UnsafeBytes.getByte(bArr, i9), cArr, i6);
                        i6++;
                        i = i9 + 1;
                    } else {
                        throw zzhc.f();
                    }
                } else if (i7 < i4 - 2) {
                    int i10 = i7 + 1;
                    byte a3 = UnsafeBytes.getByte(bArr, i7);
                    byte a4 = UnsafeBytes.getByte(bArr, i10);
                    int i11 = i10 + 1;
                    Providers.handleFourBytes(a, a3, a4, UnsafeBytes.getByte(bArr, i11), cArr, i6);
                    i6 = i6 + 1 + 1;
                    i = i11 + 1;
                } else {
                    throw zzhc.f();
                }
            }
            return new String(cArr, 0, i6);
        }
        throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(bArr.length), Integer.valueOf(i), Integer.valueOf(i2)));
    }

    // Returns 0 when the bytes are complete UTF-8, -1 when malformed, otherwise the state of a cut-off sequence
    @Override
    public final int partialIsValidUtf8(int i, byte[] bArr, int i2, int i3) {
        // The ORed test fails when the start, the limit or the array length minus the limit is
        // negative.
        if ((i2 | i3 | (bArr.length - i3)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("Array length=%d, index=%d, limit=%d", Integer.valueOf(bArr.length), Integer.valueOf(i2), Integer.valueOf(i3)));
        }
        long j = i2;
        // A nonzero state carries a sequence cut off at the end of the previous range; it is
        // completed from the leading bytes of this range first.
        if (i != 0) {
            // An empty range leaves the unfinished sequence as it was, so the state is returned
            // unchanged.
            if (i2 >= i3) {
                return i;
            }
            int b1 = (byte) i;
            if (b1 < -32) {
                // Resumed two-byte lead: 0xC0 and 0xC1 (below -62) are overlong leads, and the
                // following byte must be a continuation byte, which is at most -65 (0xBF).
                if (b1 < -62 || UnsafeBytes.getByte(bArr, j++) > -65) {
                    return -1;
                }
            } else if (b1 < -16) {
                // The second byte is stored complemented, so it reads as zero when only the lead
                // was saved; a real continuation byte is never zero.
                byte b2 = (byte) ~(i >> 8);
                if (b2 == 0) {
                    b2 = UnsafeBytes.getByte(bArr, j++);
                    // If the range ends right after this byte, the lead and this byte are packed
                    // into a new state.
                    if (j >= i3) {
                        return ArrayCheck.incompleteStateFor(b1, b2);
                    }
                }
                // Same bounds as the main three-byte path: 0xE0 needs a second byte of at least
                // 0xA0 and 0xED needs one below 0xA0, which rules out overlong forms and
                // surrogates.
                if (b2 > -65 || (b1 == -32 && b2 < -96) || (b1 == -19 && b2 >= -96) || UnsafeBytes.getByte(bArr, j++) > -65) {
                    return -1;
                }
            } else {
                byte b2 = (byte) ~(i >> 8);
                byte b3 = 0;
                if (b2 == 0) {
                    b2 = UnsafeBytes.getByte(bArr, j++);
                    if (j >= i3) {
                        return ArrayCheck.incompleteStateFor(b1, b2);
                    }
                } else {
                    // When a second byte was saved, a third may be saved as well, in bits 16 to 23
                    // and not complemented; zero there means it has not arrived yet.
                    b3 = (byte) (i >> 16);
                }
                if (b3 == 0) {
                    b3 = UnsafeBytes.getByte(bArr, j++);
                    if (j >= i3) {
                        return ArrayCheck.incompleteStateFor(b1, b2, b3);
                    }
                }
                // This is the same combined range test on the lead and second byte that the main
                // four-byte path below uses.
                if (b2 > -65 || ((b1 << 28) + (b2 + 112)) >> 30 != 0 || b3 > -65 || UnsafeBytes.getByte(bArr, j++) > -65) {
                    return -1;
                }
            }
        }
        // Bytes left in the range after any resumed sequence has been finished.
        int i4 = (int) (i3 - j);
        int i5;
        // For 16 bytes or more, leading ASCII bytes are skipped by a simpler loop first; shorter
        // ranges go straight to the main loop.
        if (i4 >= 16) {
            long j2 = j;
            i5 = 0;
            while (true) {
                if (i5 >= i4) {
                    i5 = i4;
                    break;
                }
                long j3 = j2 + 1L;
                if (UnsafeBytes.getByte(bArr, j2) < 0) {
                    break;
                }
                i5++;
                j2 = j3;
            }
        } else {
            i5 = 0;
        }
        int i6 = i4 - i5;
        long j2 = j + i5;
        while (true) {
            byte b = 0;
            // Skips ASCII bytes; the first negative byte stops the loop and becomes the lead b.
            while (i6 > 0) {
                long j3 = j2 + 1L;
                b = UnsafeBytes.getByte(bArr, j2);
                if (b < 0) {
                    j2 = j3;
                    break;
                }
                i6--;
                j2 = j3;
            }
            // All bytes were used with no sequence left open, so the range is complete UTF-8.
            if (i6 == 0) {
                return 0;
            }
            i6--;
            long j3;
            if (b < -32) {
                // A two-byte lead that is the last byte is returned as the state itself; for
                // example, 0xC3 comes back as -61, which is neither 0 nor -1.
                if (i6 == 0) {
                    return b;
                }
                i6--;
                if (b < -62) {
                    return -1;
                }
                j3 = j2 + 1L;
                if (UnsafeBytes.getByte(bArr, j2) > -65) {
                    return -1;
                }
            } else {
                if (b < -16) {
                    // Fewer than two bytes remain after the lead, so partialDecode packs what is
                    // there into a state.
                    if (i6 < 2) {
                        return partialDecode(bArr, b, j2, i6);
                    }
                    i6 -= 2;
                    long j4 = j2 + 1L;
                    byte a = UnsafeBytes.getByte(bArr, j2);
                    // Same bounds as the resumed three-byte case; when both following bytes pass,
                    // the loop goes on with j2 past them.
                    if (a <= -65 && (b != -32 || a >= -96) && (b != -19 || a < -96)) {
                        j2 = j4 + 1L;
                        if (UnsafeBytes.getByte(bArr, j4) <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                // The four-byte form needs three more bytes; a shorter tail becomes a state.
                if (i6 < 3) {
                    return partialDecode(bArr, b, j2, i6);
                }
                i6 -= 3;
                long j4 = j2 + 1L;
                int a2 = UnsafeBytes.getByte(bArr, j2);
                if (a2 > -65) {
                    return -1;
                }
                a2 += 112;
                // Adding 112 and the lead shifted left by 28 puts both bytes in one int whose top
                // two bits must be zero. For example, lead 0xF0 (-16) shifts to 0, so the second
                // byte must be at least -112 (0x90); lead 0xF4 adds 0x40000000, so the second byte
                // must stay below 0x90; leads 0xF5 and above always fail.
                if (a2 + (b << 28) >> 30 != 0) {
                    return -1;
                }
                long j5 = j4 + 1L;
                if (UnsafeBytes.getByte(bArr, j4) > -65) {
                    return -1;
                }
                j3 = j5 + 1L;
                if (UnsafeBytes.getByte(bArr, j5) > -65) {
                    return -1;
                }
            }
            j2 = j3;
        }
    }

    @Override
    public final int encodeUtf8(CharSequence charSequence, byte[] bArr, int i, int i2) {
        int i3;
        char charAt;
        // j is the absolute write offset and j2 the end of the slice, so the value returned is i
        // plus the number of bytes written, not the count alone.
        long j = i;
        long j2 = i2 + j;
        int length = charSequence.length();
        // This check requires at least one byte per char; when it fails, the exception names the
        // last char before any byte is written.
        if (length > i2 || bArr.length - i2 < i) {
            char charAt2 = charSequence.charAt(length - 1);
            StringBuilder sb = new StringBuilder(37);
            sb.append("Failed writing ");
            sb.append(charAt2);
            sb.append(" at index ");
            sb.append(i + i2);
            throw new ArrayIndexOutOfBoundsException(sb.toString());
        }
        int i5 = 0;
        // Since the char count fits the slice, the ASCII prefix is written without checking bounds
        // on each byte.
        while (true) {
            i3 = 1;
            if (i5 >= length || (charAt = charSequence.charAt(i5)) >= 128) {
                break;
            }
            UnsafeBytes.putByte(bArr, j, (byte) charAt);
            i5++;
            j++;
        }
        // An input that is all ASCII ends here.
        if (i5 == length) {
            return (int) j;
        }
        while (i5 < length) {
            char charAt3 = charSequence.charAt(i5);
            // Each branch needs room for its own byte count; a char that fits no branch falls
            // through to the final else.
            if (charAt3 < 128 && j < j2) {
                long j3 = 1;
                UnsafeBytes.putByte(bArr, j, (byte) charAt3);
                j += j3;
            } else if (charAt3 < 2048 && j <= j2 - 2) {
                long j4 = j + 1;
                UnsafeBytes.putByte(bArr, j, (byte) ((charAt3 >>> 6) | 960));
                j = j4 + 1;
                UnsafeBytes.putByte(bArr, j4, (byte) ((charAt3 & '?') | 128));
            } else if ((charAt3 < 55296 || 57343 < charAt3) && j <= j2 - 3) {
                long j5 = j + 1;
                UnsafeBytes.putByte(bArr, j, (byte) ((charAt3 >>> '\f') | 480));
                long j6 = j5 + 1;
                UnsafeBytes.putByte(bArr, j5, (byte) (((charAt3 >>> 6) & 63) | 128));
                UnsafeBytes.putByte(bArr, j6, (byte) ((charAt3 & '?') | 128));
                j = j6 + 1;
            } else if (j <= j2 - 4) {
                int i6 = i5 + 1;
                if (i6 != length) {
                    char charAt4 = charSequence.charAt(i6);
                    if (Character.isSurrogatePair(charAt3, charAt4)) {
                        int codePoint = Character.toCodePoint(charAt3, charAt4);
                        long j7 = j + 1;
                        UnsafeBytes.putByte(bArr, j, (byte) ((codePoint >>> 18) | 240));
                        long j8 = j7 + 1;
                        UnsafeBytes.putByte(bArr, j7, (byte) (((codePoint >>> 12) & 63) | 128));
                        long j9 = j8 + 1;
                        UnsafeBytes.putByte(bArr, j8, (byte) (((codePoint >>> 6) & 63) | 128));
                        UnsafeBytes.putByte(bArr, j9, (byte) ((codePoint & 63) | 128));
                        j = j9 + 1;
                        // Moves past both chars of the pair; continue skips the shared increment
                        // at the bottom of the loop.
                        i5 = i6;
                        i5 += i3;
                        continue;
                    }
                    i5 = i6;
                }
                i5--;
                // Thrown when the char is the last one or the next char does not complete a
                // surrogate pair with it.
                throw new UnpairedSurrogateException(i5, length);
            } else {
                // Out of room: a lone surrogate is still reported as UnpairedSurrogateException
                // first; otherwise the overflow message names the char and the write offset.
                if ('\ud800' <= charAt3 && charAt3 <= 57343) {
                    int i7 = i5 + 1;
                    if (i7 == length || !Character.isSurrogatePair(charAt3, charSequence.charAt(i7))) {
                        throw new UnpairedSurrogateException(i5, length);
                    }
                }
                StringBuilder sb2 = new StringBuilder(46);
                sb2.append("Failed writing ");
                sb2.append(charAt3);
                sb2.append(" at index ");
                sb2.append(j);
                throw new ArrayIndexOutOfBoundsException(sb2.toString());
            }
            i5 += i3;
        }
        return (int) j;
    }
}
