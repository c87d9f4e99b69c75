package unnamed;

/** A subtitle that a {@link TextDecoder} decoded. */
public interface DecodedSubtitle {
}
