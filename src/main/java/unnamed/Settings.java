package unnamed;

/**
 * The asset pack settings.
 */
public class Settings {
}
