/*
 * Base for object transforms; toString gives the simple class name, '@', then the instance's hex
 * address.
 */
package unnamed;

public abstract class Transformer {
    public abstract Object transform(Object obj);

    @Override
    public String toString() {
        Class cls = getClass();
        return cls.getSimpleName() + '@' + ViewUtils.hexAddress(this);
    }
}
