package unnamed;

/** Listens to changes of an ObservableList. */
public interface ListListener {
}
