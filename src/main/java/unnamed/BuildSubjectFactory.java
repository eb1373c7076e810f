/*
 * Supplies the host Observable for buildSubjectLazy. invoke wraps HostStreamSource.INSTANCE in
 * Observable.create, so that source runs once per subscriber, not at creation.
 */
package unnamed;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuildSubjectFactory extends Lambda<Observable<String>> implements Function0<Observable<String>> {
    public static final BuildSubjectFactory INSTANCE;

    static {
        INSTANCE = new BuildSubjectFactory();
    }

    public BuildSubjectFactory() {
        super(0);
    }

    @Override
    public Observable invoke() {
        return Observable.create(HostStreamSource.INSTANCE);
    }
}
