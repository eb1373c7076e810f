/*
 * Empty generic class tying a message builder type to a value type.
 */
package unnamed;

public class ExtensionDescriptor<
    ContainingType extends MessageBuilder,
    Type> {}
