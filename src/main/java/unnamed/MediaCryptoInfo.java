/*
 * An empty interface: it declares no methods and serves as a type.
 */
package unnamed;

public interface MediaCryptoInfo {
}
