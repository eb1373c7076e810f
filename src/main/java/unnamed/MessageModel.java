package unnamed;

/** The type whose class a converter names. */
public class MessageModel {
}
