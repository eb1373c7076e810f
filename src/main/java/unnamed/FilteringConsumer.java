/*
 * Image producer that also reports, through accepts, whether it takes a given EncodeContext.
 */
package unnamed;

public interface FilteringConsumer<T> extends ImageProducer<T> {
    boolean accepts(EncodeContext encodeContext);
}
