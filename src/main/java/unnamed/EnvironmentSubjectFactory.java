/*
 * Kotlin zero-argument lambda given to LazyKt.lazy for environmentSubjectLazy. invoke wraps
 * EnvironmentStreamSource.INSTANCE in Observable.create, so that source runs on each subscription,
 * not when the Observable is built.
 */
package unnamed;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.seltevex.android.sdk.proview.config.Environment;

public final class EnvironmentSubjectFactory extends Lambda<Observable<Environment>> implements Function0<Observable<Environment>> {
    public static final EnvironmentSubjectFactory INSTANCE;

    static {
        INSTANCE = new EnvironmentSubjectFactory();
    }

    public EnvironmentSubjectFactory() {
        super(0);
    }

    @Override
    public Observable invoke() {
        return Observable.create(EnvironmentStreamSource.INSTANCE);
    }
}
