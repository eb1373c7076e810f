package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Source of the channel of {@link Registry2}: gives each subscriber a copy of the registry's
 * names.
 */
public final class NamesSource implements ObservableOnSubscribe<List<String>> {
    public static final NamesSource INSTANCE = new NamesSource();

    @Override
    public void subscribe(ObservableEmitter<List<String>> emitter) {
        // Each subscriber gets its own copy taken at subscription. The emitter is never completed
        // here.
        emitter.onNext(new ArrayList<>(Registry2.names));
    }
}
