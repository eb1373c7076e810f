package unnamed;

/**
 * An operation on the view tree that Fabric mounts.
 */
public interface FabricMountItem {
}
