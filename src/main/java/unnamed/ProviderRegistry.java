/*
 * Per-class lookup: whether a type is supported, and its message schema info.
 */
package unnamed;

public interface ProviderRegistry
{
    boolean isSupported(final Class<?> type);
    
    MessageSchemaInfo schemaInfoFor(final Class<?> type);
}
