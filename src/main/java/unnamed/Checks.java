package unnamed;

/** {@link KotlinChecks} under the name that some of the Kotlin-made files call it by. */
public final class Checks extends KotlinChecks {
}
