package unnamed;

/** Substitutes types for type parameters. */
public interface TypeSubstitution {
}
