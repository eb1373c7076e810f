package unnamed;

/**
 * Configuration handed to ConfigWrapper, which keeps none of it.
 */
public class ConfigHolder {
}
