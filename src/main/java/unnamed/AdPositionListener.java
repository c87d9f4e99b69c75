package unnamed;

/** Told of the events of an ad position. */
public interface AdPositionListener {
}
