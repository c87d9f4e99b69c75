package unnamed;

/** The constructor of a type variable of type inference. */
public final class TypeVariableConstructor implements TypeConstructor {
    public final String name;

    public TypeVariableConstructor(String name) {
        this.name = name;
    }

    @Override
    public Object getDescriptor() {
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
