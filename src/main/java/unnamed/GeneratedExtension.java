/*
 * Empty abstract type, parameterized by an extendable containing message type and a value type.
 */
package unnamed;

public abstract class GeneratedExtension<ContainingType extends ExtendableMessageOrBuilder, Type> {
}
