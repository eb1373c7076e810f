/*
 * Validates and encodes UTF-8 over byte arrays, reading and writing through UnsafeUtil with long
 * offsets. partialIsValidUtf8 checks bytes[index, limit) and resumes from a state left by an
 * earlier chunk. It returns 0 when the input ends on a character boundary, -1 on malformed input,
 * or a new packed state when a sequence is cut off at limit, which the next call continues.
 * partialCodePoint packs that state from the lead byte and the zero to two bytes left after it.
 * encodeUtf8 writes a CharSequence starting at offset and returns the position just past the last
 * byte written.
 */
package unnamed;

public final class Utf8Processor extends Utf8ProcessorBase {
  public static int partialCodePoint(byte[] bytes, int state, long offset, int remaining) {
    // remaining is the count of bytes still readable after the lead byte, from 0 to 2; any other
    // count is treated as impossible and raises AssertionError.
    switch (remaining) {
      case 0:
        return Utf8Bits.incompleteStateFor(state);
      case 1:
        return Utf8Bits.incompleteStateFor(state, (int) UnsafeUtil.getByte(bytes, offset));
      case 2:
        return Utf8Bits.incompleteStateFor(state, (int) UnsafeUtil.getByte(bytes, offset),
            (int) UnsafeUtil.getByte(bytes, offset + 1));
      default:
        throw new AssertionError();
    }
  }

  @Override
  public final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
    // ORing index, limit and the room after limit sets the sign bit if any of them is negative, so
    // one test rejects a negative index, a negative limit or a limit past the end of the array.
    if ((index | limit | (bytes.length - limit)) < 0) {
      throw new ArrayIndexOutOfBoundsException(
          String.format("Array length=%d, index=%d, limit=%d", Integer.valueOf(bytes.length),
              Integer.valueOf(index), Integer.valueOf(limit)));
    }
    long offset = (long) index;
    long offsetLimit = (long) limit;
    // A nonzero state means the last chunk ended inside a multi-byte sequence. Its low byte is the
    // lead byte, and the higher bytes hold any continuation bytes already seen, the second one
    // inverted. After decoding, a zero means that byte has not arrived yet. The pending sequence
    // is finished here before the main scan starts.
    if (state != 0) {
      if (offset >= offsetLimit) {
        // With no new bytes, the pending state is returned unchanged so the caller can retry with
        // more input.
        return state;
      }
      byte byte1 = (byte) state;
      // Signed bytes below -32 (0xE0) lead two-byte sequences. Those below -62 (0xC2) are
      // continuation bytes or overlong leads and fail.
      if (byte1 < -32) {
        if (byte1 < -62) {
          return -1;
        }
        long next = offset + 1;
        // Continuation bytes are 0x80 to 0xBF, which are -128 to -65 as signed bytes, so anything
        // above -65 is malformed.
        if (UnsafeUtil.getByte(bytes, offset) > -65) {
          return -1;
        }
        offset = next;
      } else if (byte1 < -16) {
        byte byte2 = (byte) (~(state >> 8));
        if (byte2 == 0) {
          long next = offset + 1;
          byte2 = UnsafeUtil.getByte(bytes, offset);
          // If the input ends right after the newly read second byte, the state is repacked with
          // that byte and returned.
          if (next >= offsetLimit) {
            return Utf8Bits.incompleteStateFor(byte1, (int) byte2);
          }
          offset = next;
        }
        // The second byte must be a continuation byte. After lead 0xE0 it must be at least 0xA0
        // (-96) to avoid overlong forms, and after 0xED it must be below 0xA0 to avoid surrogate
        // code points.
        if (byte2 > -65 || (byte1 == -32 && byte2 < -96) || (byte1 == -19 && byte2 >= -96)) {
          return -1;
        }
        long next = offset + 1;
        if (UnsafeUtil.getByte(bytes, offset) > -65) {
          return -1;
        }
        offset = next;
      } else {
        byte byte2 = (byte) (~(state >> 8));
        byte byte3;
        if (byte2 == 0) {
          long next = offset + 1;
          byte2 = UnsafeUtil.getByte(bytes, offset);
          if (next >= offsetLimit) {
            return Utf8Bits.incompleteStateFor(byte1, (int) byte2);
          }
          offset = next;
          byte3 = 0;
        } else {
          byte3 = (byte) (state >> 16);
        }
        if (byte3 == 0) {
          long next = offset + 1;
          byte3 = UnsafeUtil.getByte(bytes, offset);
          if (next >= offsetLimit) {
            return Utf8Bits.incompleteStateFor(byte1, (int) byte2, (int) byte3);
          }
          offset = next;
        }
        // The shifted sum folds the lead byte's low bits into the second byte, so any nonzero
        // result flags an overlong four-byte form or a code point above U+10FFFF.
        if (byte2 > -65 || (((byte1 << 28) + (byte2 + 112)) >> 30) != 0 || byte3 > -65) {
          return -1;
        }
        long next = offset + 1;
        if (UnsafeUtil.getByte(bytes, offset) > -65) {
          return -1;
        }
        offset = next;
      }
    }
    int remaining = (int) (offsetLimit - offset);
    int asciiCount;
    // A leading ASCII run is counted only when at least 16 bytes remain, so short inputs go
    // straight to the general loop.
    if (remaining >= 16) {
      long scan = offset;
      asciiCount = 0;
      while (true) {
        if (asciiCount >= remaining) {
          asciiCount = remaining;
          break;
        }
        long next = scan + 1;
        if (UnsafeUtil.getByte(bytes, scan) < 0) {
          break;
        }
        asciiCount++;
        scan = next;
      }
    } else {
      asciiCount = 0;
    }
    remaining -= asciiCount;
    offset += asciiCount;
    // Each pass skips ASCII bytes and then validates one multi-byte sequence. remaining counts the
    // unread bytes and offset points at the next byte to read.
    while (true) {
      byte byte1 = 0;
      // On finding a non-ASCII lead, offset moves past it, but remaining is only decremented at
      // the step below the loop.
      while (remaining > 0) {
        long next = offset + 1;
        byte1 = UnsafeUtil.getByte(bytes, offset);
        if (byte1 < 0) {
          offset = next;
          break;
        }
        remaining--;
        offset = next;
      }
      // Running out of bytes with no lead pending means the input ended on a boundary, which is
      // reported as 0.
      if (remaining == 0) {
        return 0;
      }
      remaining--;
      if (byte1 < -32) {
        if (remaining == 0) {
          // A two-byte lead with nothing after it is returned as the state itself; being below
          // -32, it is never 0 or -1.
          return byte1;
        }
        remaining--;
        if (byte1 >= -62) {
          long next = offset + 1;
          if (UnsafeUtil.getByte(bytes, offset) <= -65) {
            offset = next;
            continue;
          }
        }
        return -1;
      }
      if (byte1 < -16) {
        // With fewer than two bytes after a three-byte lead, the lead and the bytes left are
        // packed into a state for the next chunk.
        if (remaining < 2) {
          return partialCodePoint(bytes, (int) byte1, offset, remaining);
        }
        remaining -= 2;
        long next = offset + 1;
        byte byte2 = UnsafeUtil.getByte(bytes, offset);
        if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
          // offset jumps past both continuation bytes before the third is tested, so continue
          // resumes at the next sequence.
          offset = next + 1;
          if (UnsafeUtil.getByte(bytes, next) <= -65) {
            continue;
          }
        }
        return -1;
      }
      // Leads from -16 (0xF0) upward start four-byte sequences, which need three more bytes.
      if (remaining < 3) {
        return partialCodePoint(bytes, (int) byte1, offset, remaining);
      }
      remaining -= 3;
      long next = offset + 1;
      byte byte2 = UnsafeUtil.getByte(bytes, offset);
      if (byte2 > -65 || (((byte1 << 28) + (byte2 + 112)) >> 30) != 0) {
        return -1;
      }
      long third = next + 1;
      if (UnsafeUtil.getByte(bytes, next) > -65) {
        return -1;
      }
      offset = third + 1;
      // A valid fourth byte loops on; an invalid one breaks out to the shared -1 return.
      if (UnsafeUtil.getByte(bytes, third) > -65) {
        break;
      }
    }
    return -1;
  }

  @Override
  public final int encodeUtf8(CharSequence sequence, byte[] bytes, int offset, int available) {
    char charAt;
    long position = (long) offset;
    // limit is one past the last position this call may write.
    long limit = ((long) available) + position;
    int length = sequence.length();
    // Fails at once when there are more chars than bytes available, since each char takes at least
    // one byte, or when offset plus available runs past the array. The message names the last char
    // and the end index.
    if (length > available || bytes.length - available < offset) {
      char last = sequence.charAt(length - 1);
      StringBuilder sb = new StringBuilder(37);
      sb.append("Failed writing ");
      sb.append(last);
      sb.append(" at index ");
      sb.append(offset + available);
      throw new ArrayIndexOutOfBoundsException(sb.toString());
    }
    int i = 0;
    // The ASCII prefix is copied one byte per char without checking limit; the length test above
    // keeps position within limit for these chars.
    while (i < length && (charAt = sequence.charAt(i)) < 128) {
      UnsafeUtil.putByte(bytes, position, (byte) charAt);
      i++;
      position++;
    }
    // The result is an absolute position, not a count: offset 10 with "abc" returns 13.
    if (i == length) {
      return (int) position;
    }
    for (; i < length; i++) {
      char c = sequence.charAt(i);
      // Non-ASCII chars, and any char arriving once the buffer is full, go through the sized
      // branches; an ASCII char with room left is written in the final else.
      if (c >= 128 || position >= limit) {
        // Chars below 0x800 take two bytes. The byte cast turns 960 into 0xC0, and '?' is the
        // six-bit mask 63. For example, 'é' (0xE9) is written as 0xC3 0xA9.
        if (c < 2048 && position <= limit - 2) {
          long next = position + 1;
          UnsafeUtil.putByte(bytes, position, (byte) ((c >>> 6) | 960));
          position = next + 1;
          UnsafeUtil.putByte(bytes, next, (byte) ((c & '?') | 128));
        } else if ((c < 55296 || 57343 < c) && position <= limit - 3) {
          long second = position + 1;
          UnsafeUtil.putByte(bytes, position, (byte) ((c >>> 12) | 480));
          long third = second + 1;
          UnsafeUtil.putByte(bytes, second, (byte) (((c >>> 6) & 63) | 128));
          position = third + 1;
          UnsafeUtil.putByte(bytes, third, (byte) ((c & '?') | 128));
        } else if (position <= limit - 4) {
          int nextIndex = i + 1;
          if (nextIndex != length) {
            char low = sequence.charAt(nextIndex);
            if (Character.isSurrogatePair(c, low)) {
              int codePoint = Character.toCodePoint(c, low);
              long second = position + 1;
              UnsafeUtil.putByte(bytes, position, (byte) ((codePoint >>> 18) | 240));
              long third = second + 1;
              UnsafeUtil.putByte(bytes, second, (byte) (((codePoint >>> 12) & 63) | 128));
              long fourth = third + 1;
              UnsafeUtil.putByte(bytes, third, (byte) (((codePoint >>> 6) & 63) | 128));
              position = fourth + 1;
              UnsafeUtil.putByte(bytes, fourth, (byte) ((codePoint & 63) | 128));
              i = nextIndex;
              continue;
            }
            i = nextIndex;
          }
          // A surrogate without a valid partner throws UnpairedSurrogateException instead of being
          // written.
          throw new UnpairedSurrogateException(i - 1, length);
        } else {
          // Out of room: a lone surrogate is reported as unpaired rather than as an overflow;
          // otherwise the message names the char and the position reached.
          if (55296 <= c && c <= 57343) {
            int nextIndex = i + 1;
            if (nextIndex == length || !Character.isSurrogatePair(c, sequence.charAt(nextIndex))) {
              throw new UnpairedSurrogateException(i, length);
            }
          }
          StringBuilder sb2 = new StringBuilder(46);
          sb2.append("Failed writing ");
          sb2.append(c);
          sb2.append(" at index ");
          sb2.append(position);
          throw new ArrayIndexOutOfBoundsException(sb2.toString());
        }
      } else {
        UnsafeUtil.putByte(bytes, position, (byte) c);
        position++;
      }
    }
    // The result is the position just past the last byte written, counted from the start of the
    // array.
    return (int) position;
  }
}
