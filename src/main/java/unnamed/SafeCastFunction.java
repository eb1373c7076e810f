/*
 * Casts an element to CastTarget when it is one and yields null otherwise.
 */
package unnamed;

public final class SafeCastFunction extends Function0Base implements
       Function1<ElementContext.Element, CastTarget> {
   /**
    * One shared instance serves all callers.
    */
   public static final SafeCastFunction INSTANCE = new SafeCastFunction();

    public SafeCastFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ElementContext.Element element = (ElementContext.Element) obj;
        if (!(element instanceof CastTarget)) {
            // An element of another type becomes null, so the cast below cannot throw.
            element = null;
        }
        return (CastTarget) element;
    }
}
