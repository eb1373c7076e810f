package unnamed;

import java.util.List;

/** A repeated string field whose elements may stay in their undecoded byte form. */
@SuppressWarnings("rawtypes")
public interface LazyStringList extends ProtoList {
    /** The stored elements (String, Source or byte[]), read-only. */
    List<?> getUnderlyingElements();

    /** The element at index in its stored form. */
    Object getRaw(int index);

    /** Appends an element in its byte form. */
    void add(Source source);

    /** A read-only view of this list. */
    LazyStringList getUnmodifiableView();
}
