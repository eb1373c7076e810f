/*
 * Stores unknown fields in encounter order as parallel tags and objects arrays, with count giving
 * how many slots are in use. Each tag packs a field number above three wire-type bits, and the
 * wire type decides the value's Java type: Long for types 0 and 1, ByteString for 2, a nested
 * UnknownFieldSetLite2 for group type 3, and Integer for 5. storeField appends to a mutable set
 * and grows both arrays together. writeTo walks the stored pairs through writeField into a
 * CodedFieldWriter, and getSerializedSize totals the same pairs once and caches the result. equals
 * and hashCode look only at the first count entries, so spare capacity never changes them.
 * DEFAULT_INSTANCE is immutable and empty, so storeField on it throws.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzga;
import com.google.android.gms.internal.vision.zzhc;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLite2 {
  public static final UnknownFieldSetLite2 DEFAULT_INSTANCE =
      new UnknownFieldSetLite2(
          0,
          new int[0],
          new Object[0],
          false);

  /**
   * -1 means not yet computed; any other value is returned as is by getSerializedSize.
   */
  public int memoizedSerializedSize = -1;

  public int count;

  public int[] tags;

  public Object[] objects;

  public boolean isMutable;

  public static void writeField(int tag, Object value, FieldWriter writer)
      throws IOException {
    // For example, tag 42 gives field number 5 and wire type 2, which is written as bytes.
    int fieldNumber = tag >>> 3;
    switch (tag & 7) {
      case 0:
        long longValue = (Long) value;
        ((CodedFieldWriter) writer).writeVarint64(fieldNumber, longValue);
        return;
      case 1:
        long longValue2 = (Long) value;
        ((CodedFieldWriter) writer).writeFixed64(fieldNumber, longValue2);
        return;
      case 2:
        ByteString data = (ByteString) value;
        ((CodedFieldWriter) writer).writeBytes(fieldNumber, data);
        return;
      case 3:
        CodedFieldWriter raw = (CodedFieldWriter) writer;
        zzga.a output = (zzga.a) raw.output;
        // For field 5, tagBase is 40, so the start tag is 43 and the end tag 44; the nested set is
        // written between them.
        int tagBase = fieldNumber << 3;
        // start group tag
        output.e(tagBase | 3);
        ((UnknownFieldSetLite2) value).writeTo(writer);
        // end group tag
        ((zzga.a) raw.output).e(tagBase | 4);
        return;
      case 5:
        int intValue = (Integer) value;
        ((CodedFieldWriter) writer).writeFixed32(fieldNumber, intValue);
        return;
      default:
        // Wire types 4, 6 and 7 have no stored form here and end in this exception.
        throw new RuntimeException(zzhc.d());
    }
  }

  public UnknownFieldSetLite2() {
    // Starts mutable with room for eight entries.
    this(0, new int[8], new Object[8], true);
  }

  public static UnknownFieldSetLite2 newInstance() {
    return new UnknownFieldSetLite2();
  }

  public UnknownFieldSetLite2(
      int count, int[] tags, Object[] objects, boolean isMutable) {
    this.count = count;
    this.tags = tags;
    this.objects = objects;
    this.isMutable = isMutable;
  }

  public final void storeField(int tag, Object value) {
    if (!isMutable) {
      // Frozen sets, including DEFAULT_INSTANCE, reject appends.
      throw new UnsupportedOperationException();
    }

    ensureCapacity();

    tags[count] = tag;
    objects[count] = value;
    count++;
  }

  private void ensureCapacity() {
    if (count == tags.length) {
      // Grow by 8 while small, otherwise by half the current size.
      int increment = count < 4 ? 8 : count >> 1;
      int newLength = count + increment;
      // Both arrays are copied to the same length, keeping index i of each paired.
      tags = Arrays.copyOf(tags, newLength);
      objects = Arrays.copyOf(objects, newLength);
    }
  }

  /**
   * Serializes the set and writes it to {@code writer}.
   */
  public final void writeTo(FieldWriter writer) throws IOException {
    // An empty set returns before the writer is checked, so it accepts a null writer.
    if (count == 0) {
      return;
    }

    if ((CodedFieldWriter) writer == null) {
      throw null;
    }

    for (int i = 0; i < count; i++) {
      int tag = tags[i];
      Object value = objects[i];
      writeField(tag, value, writer);
    }
  }

  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    for (int i = 0; i < count; i++) {
      int tag = tags[i];
      int tagFieldNumber = tag >>> 3;
      switch (tag & 7) {
        case 0:
          size += zzga.z(tagFieldNumber, ((Long) objects[i]).longValue());
          break;
        case 1:
          ((Long) objects[i]).longValue();
          size += zzga.E(tagFieldNumber);
          break;
        case 2:
          size += zzga.t(tagFieldNumber, (ByteString) objects[i]);
          break;
        case 3:
          // The group case adds twice the zzga.l value for the field number, as writeField writes
          // both a start and an end tag, plus the nested set's own size, which is cached in that
          // nested set.
          size += (zzga.l(tagFieldNumber) << 1)
              + ((UnknownFieldSetLite2) objects[i]).getSerializedSize();
          break;
        case 5:
          ((Integer) objects[i]).intValue();
          size += zzga.L(tagFieldNumber);
          break;
        default:
          throw new IllegalStateException(zzhc.d());
      }
    }
    // After this, later calls return the cached value without walking the entries again.
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (!(object instanceof UnknownFieldSetLite2)) {
      return false;
    }
    UnknownFieldSetLite2 other = (UnknownFieldSetLite2) object;
    if (count != other.count) {
      return false;
    }

    int[] tags = this.tags;
    int[] otherTags = other.tags;
    // Order matters: the same fields stored in a different order are not equal.
    for (int i = 0, size = count; i < size; i++) {
      if (tags[i] != otherTags[i]) {
        return false;
      }
    }

    Object[] objects = this.objects;
    Object[] otherObjects = other.objects;
    for (int i = 0, size = count; i < size; i++) {
      // A null stored value would throw here instead of comparing.
      if (!objects[i].equals(otherObjects[i])) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // Mixes the count, a 31-based fold of the used tags, and a fold of the used values' hashes,
    // each fold seeded with 17, matching the fields equals compares.
    result = 31 * result + count;
    int[] tags = this.tags;
    int tagsHashCode = 17;
    for (int i = 0; i < count; i++) {
      tagsHashCode = tagsHashCode * 31 + tags[i];
    }
    result = 31 * result + tagsHashCode;
    Object[] objects = this.objects;
    int objectsHashCode = 17;
    for (int i = 0; i < count; i++) {
      objectsHashCode = objectsHashCode * 31 + objects[i].hashCode();
    }
    result = 31 * result + objectsHashCode;
    return result;
  }

}
