package unnamed;

import android.app.Activity;

import org.json.JSONObject;

/** An ad that its loader loaded, shown by that loader. */
public class AdResponse implements AdResult<AdRequest> {
    public final BaseAdLoader<?, ?> loader;

    public AdResponse(BaseAdLoader<?, ?> loader) {
        this.loader = loader;
    }

    public void show(Activity activity) {
        loader.show(activity);
    }

    @Override
    public JSONObject getExtraInfo() {
        return loader.toJson();
    }
}
