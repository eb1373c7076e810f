package unnamed;

/** The service client that asks a ResponseAdapter.Factory for adapters. */
public interface ServiceClient {
}
