package unnamed;

/** The set of flags of the events sent to a listener in one iteration. */
public final class s41 {
    /** Collects the flags, then builds the set. */
    public static final class o000Oo00 {
        public s41 o000Oo00() {
            return new s41();
        }
    }
}
