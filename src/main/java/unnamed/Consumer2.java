/*
 * Callback taking two untyped values at once and returning nothing.
 */
package unnamed;

/**
 * Two-argument consumer.
 */
public interface Consumer2 {
    void accept(Object first, Object second);
}
