/*
 * Builds one image load and hands it to Universal Image Loader's shared instance. with() makes a
 * fresh builder, load(url) and listener() fill its fields and return it for chaining, and
 * into(view) runs the display. The shared instance gets a default configuration on first use
 * inside the synchronized loader(), so any display call may be that first use.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/** Loads images into views: ImageLoader.with(context).load(url).listener(l).into(view), over Universal Image Loader. */
public final class ImageLoader {
    private final Context context;
    private String url;
    private ImageLoadingListener listener;

    private ImageLoader(Context context) {
        // The application context is kept so a builder never holds an Activity; a null context
        // stays null, and into() then uses the view's context.
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** The loader of the pictures on the device. */
    public static final class Holder {
        /**
         * Built with a null context, so its into() takes its context from the target view.
         */
        public static final ImageLoader imageLoader = new ImageLoader(null);
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    /** Told how the load went. */
    public ImageLoader listener(ImageLoadingListener listener) {
        this.listener = listener;
        return this;
    }

    public void into(ImageView view) {
        loader(context != null ? context : view.getContext()).displayImage(url, view, listener);
    }

    /** Loads the picture file at {@code path} into the view. */
    public void load(String path, ImageView view) {
        loader(view.getContext()).displayImage("file://" + path, view);
    }

    private static synchronized com.nostra13.universalimageloader.core.ImageLoader loader(Context context) {
        com.nostra13.universalimageloader.core.ImageLoader loader =
                com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        if (!loader.isInited()) {
            // Only the first call initializes; later calls reuse that configuration whatever
            // context they pass.
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return loader;
    }
}
