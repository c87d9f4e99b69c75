package unnamed;

import org.json.JSONObject;

/** A loaded ad. */
public interface AdResult<T> {
    /** What the ad shows: its id, title and description, and its report value. */
    JSONObject getExtraInfo();
}
