/*
 * Bundles a Context with two Clock values; all three are final fields, set once in the
 * constructor.
 */
package unnamed;

import android.content.Context;

public class ComponentHolder {
    public final Context context;
    public final Clock diskExecutor;
    public final Clock sourceExecutor;

    public ComponentHolder(Context context, Clock diskExecutor, Clock sourceExecutor) {
        this.context = context;
        this.diskExecutor = diskExecutor;
        this.sourceExecutor = sourceExecutor;
    }
}
