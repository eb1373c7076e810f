/*
 * Records a reflected method together with the arguments of one call to it, mainly for display.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodCall {
    public final List<?> args;
    public final Method method;
    public MethodCall(Method method, List<?> args) {
        this.method = method;
        // The wrapper is a read-only view, so later changes to the caller's list still show
        // through args.
        this.args = Collections.unmodifiableList(args);

    }

    @Override
    public String toString() {
        // For String.length called with no arguments, this gives "java.lang.String.length() []".
        return String.format("%s.%s() %s", method.getDeclaringClass().getName(), method.getName(), args);
    }
}
