/*
 * Single-method interface for anything that can supply a ConfigValue2.
 */
package unnamed;

public interface ValueHolder {
    ConfigValue2 getValue();
}
