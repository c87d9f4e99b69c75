package unnamed;

/** A flexible type, between a lower and an upper bound (a platform type T!). */
public final class FlexibleBoundsType extends TypeWithAnnotations {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public FlexibleBoundsType(SimpleType lowerBound, SimpleType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public TypeConstructor getTypeConstructor() {
        return lowerBound.getTypeConstructor();
    }

    @Override
    public TypeWithAnnotations withNewAnnotations(Annotations newAnnotations) {
        return new FlexibleBoundsType(lowerBound.withAnnotations(newAnnotations), upperBound.withAnnotations(newAnnotations));
    }
}
