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
        this.context = context.getApplicationContext();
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
        com.nostra13.universalimageloader.core.ImageLoader loader =
                com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        synchronized (ImageLoader.class) {
            if (!loader.isInited()) {
                loader.init(ImageLoaderConfiguration.createDefault(context));
            }
        }
        loader.displayImage(url, view, listener);
    }
}
