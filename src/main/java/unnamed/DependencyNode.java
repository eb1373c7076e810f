/*
 * Graph node wrapping one Firebase component, with hash sets linking it to the nodes it depends on
 * and the nodes that depend on it. hasNoDependencies is true when the set of dependencies is
 * empty.
 */
package unnamed;

import com.google.firebase.components.Component;
import java.util.HashSet;
import java.util.Set;

public class DependencyNode {

    public final Component<?> source;
    public final Set<DependencyNode> dependents = new HashSet<>();
    public final Set<DependencyNode> dependencies = new HashSet<>();

    public DependencyNode(Component<?> source) {
        this.source = source;
    }

    public boolean hasNoDependencies() {
        return dependencies.isEmpty();
    }

}
