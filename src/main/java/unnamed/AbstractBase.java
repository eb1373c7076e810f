/*
 * Declares an abstract outer class whose only member is an empty abstract nested node type.
 */
package unnamed;

public abstract class AbstractBase {

    public static abstract class BaseNode {
    }
}
