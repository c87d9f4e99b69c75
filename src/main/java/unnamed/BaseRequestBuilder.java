/*
 * Self-typed generic base for request builders that holds a transition factory and can be
 * duplicated through clone or copy. Both paths use Object.clone, which succeeds because the class
 * implements Cloneable, and wrap the checked exception in a RuntimeException.
 */
package unnamed;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;

@SuppressWarnings("unchecked")
public abstract class BaseRequestBuilder<CHILD extends BaseRequestBuilder<CHILD, TranscodeType>,
        TranscodeType> implements Cloneable {

  /**
   * Defaults to Glide's no-transition factory; a clone copies this reference, so original and copy
   * share one factory until either reassigns it.
   */
  public TransitionFactory<? super TranscodeType> transitionFactory = NoTransition.getFactory();

  @Override
  public Object clone() throws CloneNotSupportedException {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // should not happen
      throw new RuntimeException(e);
    }
  }

  /** Returns a shallow copy typed as the concrete builder. */
  public final CHILD copy() {
    try {
      // Unchecked cast that holds only when the runtime class matches CHILD, which the recursive
      // type bound expects subclasses to keep.
      return (CHILD) super.clone();
    } catch (CloneNotSupportedException e) {
      // should not happen
      throw new RuntimeException(e);
    }
  }
}
