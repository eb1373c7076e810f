/*
 * Holds no state: its constructor accepts a ConfigHolder and keeps nothing from it.
 */
package unnamed;

public final class ConfigWrapper {
    public ConfigWrapper(ConfigHolder config) {
    }
}
