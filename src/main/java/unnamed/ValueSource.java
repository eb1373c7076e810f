/*
 * Reports a count and maps a context, string and int to an int.
 */
package unnamed;

public interface ValueSource {
    int getCount();

    int resolve(Context2 context2, String str, int i);
}
