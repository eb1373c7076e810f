package unnamed;

/** What an encoder is asked to produce, as a FilteringConsumer sees it. */
public class EncodeContext {
}
