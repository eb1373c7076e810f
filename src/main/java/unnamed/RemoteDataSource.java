package unnamed;

// The type AppComponent.provideRemoteDataSource() returns; nothing calls that method yet.
public interface RemoteDataSource {
}
