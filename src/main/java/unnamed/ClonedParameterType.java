package unnamed;

/** A delegating simple type that can be remade over another delegate. */
public abstract class ClonedParameterType extends AbstractSimpleType {
    public abstract ClonedParameterType replaceDelegate(SimpleType delegate);

    public abstract boolean isDynamic();
}
