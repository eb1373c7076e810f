/*
 * Gives the ko0 subtitle cues for a time through g, among four lookups.
 */
package unnamed;

import java.util.List;

public interface no0 {
    int e(long time);
    long f(int i);
    List<ko0> g(long time);
    int h();
}
