/*
 * Contract for supplying a list of Firebase Component objects of any type.
 */
package unnamed;

import com.google.firebase.components.Component;
import java.util.List;

public interface ComponentProvider {
    List<Component<?>> getComponents();
}
