/*
 * Reports two boolean settings, read through isStringReaderEnabled and isCompiled.
 */
package unnamed;

public interface StringReaderConfig {
    boolean isStringReaderEnabled();

    boolean isCompiled();
}
