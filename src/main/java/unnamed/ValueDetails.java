package unnamed;

/**
 * Details kept with a TaggedValue.
 */
public class ValueDetails {
}
