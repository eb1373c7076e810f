/*
 * A single shared instance whose only own behaviour is returning ConvertibleType.class from c().
 */
package unnamed;

public class ClassOverrideSingleton extends uz4 implements wz4 {

    public static final ClassOverrideSingleton INSTANCE = new ClassOverrideSingleton();

    @Override
    public Class<?> c() {
        return ConvertibleType.class;
    }
}
