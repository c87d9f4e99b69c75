package unnamed;

/** What an image is loaded for: its target view. */
public interface ImageAware {
}
