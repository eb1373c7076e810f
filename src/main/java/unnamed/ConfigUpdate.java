package unnamed;

/**
 * An update of the config, as passed on to an EventRelay.
 */
public final class ConfigUpdate {
}
