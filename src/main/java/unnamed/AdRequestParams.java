/*
 * Holds one report's fields, set through the chained Builder and fixed by build, and turns them
 * into the JSON body that AdUtils.sendRequest posts. Fields never set on the builder stay null or
 * 0.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A show or click report of an ad source. */
public class AdRequestParams {
    public final String event;
    public final String requestId;
    public final String adUnitId;
    public final String sourceType;
    public final int index;
    public final int progress;

    public AdRequestParams(Builder builder) {
        this.event = builder.event;
        this.requestId = builder.requestId;
        this.adUnitId = builder.adUnitId;
        this.sourceType = builder.sourceType;
        this.index = builder.index;
        this.progress = builder.progress;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // progress goes out under the key "price", not "progress". A null String field removes
            // its key, so it is left out of the JSON. With String keys and String or int values,
            // put does not throw here, so the catch only satisfies the checked exception.
            json.put("event", event).put("requestId", requestId).put("adUnitId", adUnitId)
                    .put("sourceType", sourceType).put("index", index).put("price", progress);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static class Builder {
        public String event;
        public String requestId;
        public String adUnitId;
        public String sourceType;
        public int index;
        /** The price in cents. */
        public int progress;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setSourceType(String sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        /**
         * Copies the builder's current values into a new object, so later changes to the builder
         * do not reach params already built.
         */
        public AdRequestParams build() {
            return new AdRequestParams(this);
        }
    }
}
