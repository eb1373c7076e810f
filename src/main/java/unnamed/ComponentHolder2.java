package unnamed;

import java.util.Set;

/**
 * Holds a set of entries together with their config and store.
 */
public final class ComponentHolder2 {

	public final Set<ComponentEntry> entries;
	public final ComponentStore store;
	public final ComponentConfig config;

	/**
	 * Fields keep the references given, and the set is not copied. Note that config comes before
	 * store here.
	 */
	public ComponentHolder2(Set<ComponentEntry> entries, ComponentConfig config, ComponentStore store) {
		this.entries = entries;
		this.config = config;
		this.store = store;
	}
}
