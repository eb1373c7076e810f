/*
 * ResourceRef holding a PrimaryResource and an fr in final fields set by the constructor.
 */
package unnamed;

public class ResourcePair implements ResourceRef {
    public final PrimaryResource primary;
    public final fr secondary;

    public ResourcePair(PrimaryResource primary, fr secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

}
