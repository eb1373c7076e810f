/*
 * A factory that ignores the ServiceLocator and returns the same stored object on every create
 * call.
 */
package unnamed;

public final class ConstantValueProvider implements ComponentFactory2 {
    public final Object value;

    public ConstantValueProvider(Object obj) {
        this.value = obj;
    }

    @Override
    public Object create(ServiceLocator serviceLocator) {
        return this.value;
    }
}
