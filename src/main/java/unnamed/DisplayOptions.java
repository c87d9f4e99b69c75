/*
 * Holds how an image is shown: image resources for loading, empty and failed states, the scale
 * type, sync loading and decode options. They are collected on a Builder and copied once into
 * immutable fields.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/** How an image is shown: the images for loading, an empty uri and a failure, and how it is decoded. */
public class DisplayOptions {
    public final boolean enabled;
    public final int placeholderRes;
    public final int emptyRes;
    public final int errorRes;
    public final ImageScaleType imageScaleType;
    public final Object extra;
    public final boolean syncLoading;
    public final BitmapFactory.Options decodingOptions;

    /**
     * The fields are copied by value, except decodingOptions: it is the same BitmapFactory.Options
     * object the builder holds, so changing it through the builder after build() also changes
     * these options.
     */
    public DisplayOptions(Builder builder) {
        this.enabled = builder.enabled;
        this.placeholderRes = builder.placeholderRes;
        this.emptyRes = builder.emptyRes;
        this.errorRes = builder.errorRes;
        this.imageScaleType = builder.imageScaleType;
        this.extra = builder.extra;
        this.syncLoading = builder.syncLoading;
        this.decodingOptions = builder.decodingOptions;
    }

    public static class Builder {
        public boolean enabled;
        /**
         * Resource ids left unset stay 0, and enabled and syncLoading default to false.
         */
        public int placeholderRes;
        public int emptyRes;
        public int errorRes;
        /**
         * By default the image is downsampled by a power of two.
         */
        public ImageScaleType imageScaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        public Object extra;
        public boolean syncLoading;
        /**
         * Each builder starts with its own fresh decode options.
         */
        public BitmapFactory.Options decodingOptions = new BitmapFactory.Options();

        public DisplayOptions build() {
            return new DisplayOptions(this);
        }
    }
}
