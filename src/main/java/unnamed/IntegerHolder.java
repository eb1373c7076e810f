/*
 * A ValueList whose elements are Integer values, adding no members.
 */
package unnamed;

public interface IntegerHolder extends ValueList<Integer> {
}
