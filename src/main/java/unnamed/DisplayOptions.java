package unnamed;

/** How an image is shown: the images for loading, an empty uri and a failure. */
public class DisplayOptions {
    public final boolean enabled;
    public final int placeholderRes;
    public final int emptyRes;
    public final int errorRes;

    public DisplayOptions(Builder builder) {
        this.enabled = builder.enabled;
        this.placeholderRes = builder.placeholderRes;
        this.emptyRes = builder.emptyRes;
        this.errorRes = builder.errorRes;
    }

    public static class Builder {
        public boolean enabled;
        public int placeholderRes;
        public int emptyRes;
        public int errorRes;

        public DisplayOptions build() {
            return new DisplayOptions(this);
        }
    }
}
