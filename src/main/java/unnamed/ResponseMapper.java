/*
 * Mapper that ignores its input and returns the Task produced by the AsyncSource given to the
 * constructor, asking it on each call.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResponseMapper implements Mapper2 {
    public final AsyncSource nextStep;

    @NonNull
    @Override
    public Task apply(@Nullable Object i) throws Exception {
        return nextStep.get();
    }

    public ResponseMapper(MapperContext mapperContext, AsyncSource source) {
        nextStep = source;
    }
}
