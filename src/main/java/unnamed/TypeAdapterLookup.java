/*
 * Declares a per-class TypeAdapter lookup paired with a supports check.
 */
package unnamed;

public interface TypeAdapterLookup {
    TypeAdapter lookup(Class<?> typeof);

    boolean supports(Class<?> typeof);
}
