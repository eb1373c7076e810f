package unnamed;

/**
 * Repository over the API NetworkSubscriber calls: submitting a name and fetching by last name.
 */
public class RemoteRepository {
    /**
     * This is set once; every request goes through this one Api.
     */
    public final Api api;

    public RemoteRepository(Api api) {
        this.api = api;
    }

    public interface Api {
        Call submit(NameRequest request);

        Call fetch(String lastName);
    }
}
