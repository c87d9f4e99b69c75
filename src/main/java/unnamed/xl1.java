package unnamed;

/** An animator of an indicator. */
public abstract class xl1 {
}
