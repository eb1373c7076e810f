package unnamed;

/** An item of an ItemListMessage. */
public class ItemMessage {
}
