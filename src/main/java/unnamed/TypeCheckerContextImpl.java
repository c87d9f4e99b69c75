package unnamed;

/** The settings of a type check. */
public final class TypeCheckerContextImpl {
    public final boolean errorTypeEqualsToAnything;
    public final boolean stubTypeEqualsToAnything;
    public final boolean allowedTypeVariable;
    public final Object typeRefiner;

    /** Bits 4 and 8 of {@code defaults} take the default of the third and fourth setting. */
    public TypeCheckerContextImpl(boolean errorTypeEqualsToAnything, boolean stubTypeEqualsToAnything,
            boolean allowedTypeVariable, Object typeRefiner, int defaults) {
        this.errorTypeEqualsToAnything = errorTypeEqualsToAnything;
        this.stubTypeEqualsToAnything = stubTypeEqualsToAnything;
        this.allowedTypeVariable = (defaults & 4) != 0 || allowedTypeVariable;
        this.typeRefiner = (defaults & 8) != 0 ? null : typeRefiner;
    }
}
