package unnamed;

/** A Kotlin type: its constructor, and the type it stands for once unwrapped. */
public abstract class KotlinType {
    public abstract TypeConstructor getTypeConstructor();

    public abstract TypeWithAnnotations unwrap();
}
