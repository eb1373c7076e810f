/*
 * List that adds raw element access, copying and change-listener registration.
 */
package unnamed;

import java.util.List;

public interface ObservableList extends List {
    Object getRaw(int index);

    List<?> toMutableList();

    ObservableList copy();

    void addListener(ListListener listener);
}
