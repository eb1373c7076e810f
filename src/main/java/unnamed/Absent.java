/*
 * Holds one shared Absent result type and one shared factory, each typed with a wildcard so any
 * caller can reuse them.
 */
package unnamed;

public class Absent<R> implements ResultType<R> {
    public static final Absent<?> ABSENT = new Absent<>();
    public static final ResultTypeFactory<?> ABSENT_FACTORY = new AbsentFactory<Object>();

    public static class AbsentFactory<R> implements ResultTypeFactory<R> {
    }

}
