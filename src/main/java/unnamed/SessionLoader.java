package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Loads the parts of a session's next section: loadDetails the app state of a session (by its
 * key), which AssessmentLoadCallback asks for once the section candidate has arrived.
 */
public interface SessionLoader {
    /**
     * sessionId is the key the app state is loaded by.
     */
    DetailsLoad<ApiResponse<AppState>> loadDetails(String sessionId);

    /** A load waiting for its consumers: f subscribes the value's and the error's. */
    final class DetailsLoad<T> {
        public final Single<T> source;

        public DetailsLoad(Single<T> source) {
            this.source = source;
        }

        /**
         * Each call makes a new subscription to source. Keep the returned Disposable to cancel
         * that load.
         */
        public Disposable f(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
            return this.source.subscribe(onSuccess, onError);
        }
    }

    /** One load of a next section, by its loader. */
    final class LoadRequest {
        public final SessionLoader loader;

        public LoadRequest(SessionLoader loader) {
            this.loader = loader;
        }

        /** The request's side that holds the emitter its outcome goes to. */
        public static final class Handler {
            public final LoadRequest request;
            public final ch4 emitter;

            public Handler(LoadRequest request, ch4 emitter) {
                this.request = request;
                this.emitter = emitter;
            }
        }
    }
}
