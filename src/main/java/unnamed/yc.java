package unnamed;

/** Makes the transition that shows a loaded image of type {@code R}. */
public interface yc<R> {
}
