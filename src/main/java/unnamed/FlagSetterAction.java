/*
 * Kotlin no-argument callback that sets one boolean on an AutomatedAnswerFragment, chosen by mode:
 * 0 marks a face as detected and 1 marks the page as loaded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagSetterAction extends Lambda<Unit> implements Function0<Unit> {

  public final int mode;
  public final Object target;

  public FlagSetterAction(int mode, Object target) {
    super(0);
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Unit invoke() {
    switch (this.mode) {
      case 0:
        ((AutomatedAnswerFragment)this.target).isFaceDetected = true;
        return Unit.INSTANCE;
      case 1:
        ((AutomatedAnswerFragment)this.target).isPageLoaded = true;
        return Unit.INSTANCE;
      default:
        // Any other mode throws a NullPointerException, because throwing null raises one.
        throw null;
    }
  }
}
