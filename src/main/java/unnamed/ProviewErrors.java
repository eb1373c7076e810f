package unnamed;

/**
 * Error detail the proctoring API may nest in an error body under "proviewErrors". Gson fills
 * it when present; nothing reads its content.
 */
public final class ProviewErrors {
}
