package unnamed;

import com.seltevex.candidate.engageapp.RelianceApplication;

import retrofit2.Retrofit;

/**
 * The app's Retrofit instance, whose converters GenericReqExecutor uses to read error bodies.
 */
public final class RetrofitRequest {
    /**
     * This is read once, when the class first loads, so the app component must exist by then.
     */
    public static final Retrofit retrofit = RelianceApplication.AppAccessor.getComponent().retrofitProvider.get();
}
