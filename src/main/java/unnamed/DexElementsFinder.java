package unnamed;

/**
 * Finds the dex elements of a class loader's dex path list for DexPatcher. DexInstaller only makes
 * one and passes it on; no file calls anything on it.
 */
public final class DexElementsFinder {
}
