package unnamed;

import io.reactivex.SingleEmitter;

/** RxJava's single-create source under its short name: a, its emitter. */
public final class nk4 {
    private nk4() {
    }

    /**
     * The emitter a load hands its outcome to, over RxJava's SingleEmitter: a emits the value,
     * b tries the error and tells whether the emitter took it.
     */
    public static class a implements ch4 {
        public final SingleEmitter<Object> emitter;

        public a(SingleEmitter<Object> emitter) {
            this.emitter = emitter;
        }

        public void a(Object value) {
            // Emits the value as the single's success.
            this.emitter.onSuccess(value);
        }

        public boolean b(Throwable error) {
            // tryOnError returns false instead of emitting when the single is already disposed or
            // terminated.
            return this.emitter.tryOnError(error);
        }
    }
}
