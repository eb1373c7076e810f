/*
 * Three argument-free boolean queries that an implementing class answers.
 */
package unnamed;

public interface BooleanFlags {
    boolean isEnabled();

    boolean isEmptyCollectionEnabled();

    boolean isFlagSet();
}
