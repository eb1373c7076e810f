/*
 * Deprecated marker that joins BaseModule and ModuleExtension without adding members.
 */
package unnamed;

@Deprecated
public interface LegacyCompat extends
        BaseModule, ModuleExtension {
}
