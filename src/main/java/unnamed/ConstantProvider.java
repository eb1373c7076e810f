/*
 * Singleton provider that always returns ProvidedDependency.INSTANCE, checking that it is not null
 * before handing it out.
 */
package unnamed;

import javax.inject.Provider;

public final class ConstantProvider implements Provider {
    public static final ConstantProvider INSTANCE = new ConstantProvider();

    @Override
    public Object get() {
        ProvidedDependency dependency = ProvidedDependency.INSTANCE;
        ViewUtils.checkNotNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
        return dependency;
    }
}
