package unnamed;

/**
 * Marker implemented by NoOpHandler.
 */
public interface ProviderFactory0 {
}
