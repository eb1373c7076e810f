package unnamed;

/** A component that can intercept touch events. */
public interface TouchInterceptor2 extends CompoundView {

  /** Whether touches at the given coordinates are intercepted. */
  public boolean interceptsTouchEvent(float x, float y);
}
