/*
 * Empty final generic class with key and value type parameters.
 */
package unnamed;

public final class wv1<K, V> {}
