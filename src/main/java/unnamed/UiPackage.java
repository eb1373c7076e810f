package unnamed;

/** A package of native UI an InstanceManager holds; OnDemandPackages among them make view managers by name. */
public interface UiPackage {
}
