package unnamed;

import java.lang.reflect.Method;

/**
 * Calls methods by name through reflection.
 */
public final class ReflectionHelper {
    /**
     * Calls the one-argument method name of target (public or not) and returns its result as
     * returnType. Reflection failures are rethrown unchecked.
     */
    public static <R, A> R invokeMethod(Object target, String name, Class<R> returnType, Class<A> argType, A arg) {
        try {
            // Finds only a method declared on the target's own class, not an inherited one, with
            // exactly argType as parameter.
            Method method = target.getClass().getDeclaredMethod(name, argType);
            method.setAccessible(true);
            return returnType.cast(method.invoke(target, arg));
        } catch (Exception e) {
            // Exceptions thrown by the method itself arrive wrapped in an
            // InvocationTargetException.
            throw new RuntimeException(e);
        }
    }
}
