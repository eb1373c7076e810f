package unnamed;

/**
 * The resource a ReleaseManager.Task works with.
 */
public class LocaleResource {
}
