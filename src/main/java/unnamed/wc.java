package unnamed;

/** The transition factory that gives no transition: a loaded image just shows. */
public final class wc implements yc<Object> {
    public static final wc o000Oo00 = new wc();
}
