/*
 * Stores a growable list of booleans in a primitive array and exposes it through the boxed,
 * Object-based list API; addBoolean appends without boxing. Only the first size slots of array are
 * elements, and the rest is spare capacity that inserts fill before a larger array replaces it.
 * Mutators call ensureMutable first, index checks go through ensureIndexInRange, and equals and
 * hashCode look only at the first size elements, so spare capacity never changes a comparison.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * An implementation of {@link ProtoList} which wraps a primitive boolean array.
 */
public final class BooleanArrayList extends AbstractProtobufList
    implements ProtoList, PrimitiveCollection, RandomAccess {

  static {
    new BooleanArrayList(new boolean[0], 0 /* size */).isMutable = false;
  }

  /**
   * Backing storage, which may be longer than size; slots at size and beyond are not elements.
   */
  public boolean[] array;
  public int size;

  /**
   * Constructs a new mutable {@code BooleanArrayList} with default capacity.
   */
  public BooleanArrayList() {
    this(new boolean[10], 0);
  }

  /**
   * Uses the given array itself as storage rather than a copy, so size must not exceed
   * other.length.
   */
  public BooleanArrayList(boolean[] other, int size) {
    array = other;
    this.size = size;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Slides the tail down over the removed gap, for example size 6 with range [1,3) copies
    // elements 3..5 to 1..3 and leaves size 4.
    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BooleanArrayList)) {
      // Other list types fall back to the superclass's element-by-element comparison.
      return super.equals(o);
    }

    BooleanArrayList other = (BooleanArrayList) o;
    if (size != other.size) {
      return false;
    }

    final boolean[] arr = other.array;
    for (int i = 0; i < size; i++) {
      if (array[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // An empty list hashes to 1, and each element folds in as 31 times the running value plus its
    // boolean hash, so element order matters.
    int result = 1;
    for (int i = 0; i < size; i++) {
      result = (31 * result) + ProtoUtil.hashBoolean(array[i]);
    }
    return result;
  }

  @Override
  public ProtoList mutableCopyWithCapacity(int capacity) {
    // The copy must hold every current element; Arrays.copyOf fills the extra slots with false,
    // outside size.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new BooleanArrayList(Arrays.copyOf(array, capacity), size);
  }

  @Override
  public Object get(int index) {
    ensureIndexInRange(index);
    return array[index];
  }

  @Override
  public int indexOf(Object element) {
    // Null and non-Boolean values can never match, so the method returns -1 without scanning.
    if (!(element instanceof Boolean)){
      return -1;
    }
    boolean unboxedElement = (Boolean) element;
    int numElems = size();
    for (int i = 0; i < numElems; i++) {
      if (array[i] == unboxedElement) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean contains(Object element) {
    return indexOf(element) != -1;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public Object set(int index, Object element) {
    // The cast and unboxing run before the mutability check, so null throws NullPointerException
    // and a non-Boolean throws ClassCastException even on a read-only list.
    boolean value = (Boolean) element;
    ensureMutable();
    ensureIndexInRange(index);
    boolean previousValue = array[index];
    array[index] = value;
    return previousValue;
  }

  @Override
  public void add(int index, Object element) {
    boolean value = (Boolean) element;
    ensureMutable();
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    }

    // With spare room the tail moves right in place, for example size 3 with capacity 10,
    // inserting at 1 moves elements 1..2 to 2..3 before writing slot 1.
    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = ViewUtils2.scaleSum(size, 3, 2, 1);
      boolean[] arr = new boolean[length];

      // Copy the elements to the new array
      System.arraycopy(array, 0, arr, 0, index);
      // The prefix and the shifted tail are copied separately, leaving slot index free for the new
      // value.
      System.arraycopy(array, index, arr, index + 1, size - index);
      array = arr;
    }

    array[index] = value;
    size++;
    modCount++;
  }

  public void addBoolean(boolean element) {
    ensureMutable();
    if (size == array.length) {
      // Resize to 1.5x the size
      int length = ViewUtils2.scaleSum(size, 3, 2, 1);
      boolean[] arr = new boolean[length];

      // Copy the elements to the new array
      System.arraycopy(array, 0, arr, 0, size);
      array = arr;
    }

    array[size++] = element;
  }

  @Override
  public boolean add(Object element) {
    addBoolean((Boolean) element);
    return true;
  }

  @Override
  public boolean addAll(Collection collection) {
    ensureMutable();

    ProtoUtil.checkNotNull(collection);

    if (!(collection instanceof BooleanArrayList)) {
      return super.addAll(collection);
    }

    BooleanArrayList list = (BooleanArrayList) collection;
    // An empty source changes nothing, so the method returns false and leaves modCount as it was.
    if (list.size == 0) {
      return false;
    }

    // This is the room left before size would pass Integer.MAX_VALUE, for example size MAX_VALUE
    // minus 5 with 10 incoming leaves only 5.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    // Grows to exactly the combined size rather than by a growth factor.
    if (newSize > array.length) {
      array = Arrays.copyOf(array, newSize);
    }

    System.arraycopy(list.array, 0, array, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public Object remove(int index) {
    ensureMutable();
    ensureIndexInRange(index);
    boolean value = array[index];
    // Removing the last element needs no shift; otherwise size 5 with index 2 copies elements 3..4
    // to 2..3.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public boolean remove(Object o) {
    ensureMutable();
    for (int i = 0; i < size; i++) {
      // Each stored value is boxed for equals, and only the first match is removed.
      if (o.equals(array[i])) {
        System.arraycopy(array, i + 1, array, i, size - i - 1);
        size--;
        modCount++;
        return true;
      }
    }
    return false;
  }

  public void ensureIndexInRange(int index) {
    // Valid indexes run from 0 to size minus 1, so every index fails on an empty list.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    }
  }

  public String makeOutOfBoundsMessage(int index) {
    return ViewUtils2.concat5(35, "Index:", index, ", Size:", size);
  }
}
