/*
 * Holds the fields that an ad source's load request sends, fixed at construction. The nested
 * Builder only collects the same fields as public mutable values. It has no build step, so a
 * caller passes them to the constructor itself.
 */
package unnamed;

import org.json.JSONObject;

/** What an ad source's load request sends. */
public class AdLoadParams {
    public final String requestId;
    public final String adUnitId;
    public final String strategy;
    public final String placementId;
    public final int position;

    public AdLoadParams(String requestId, String adUnitId, String strategy, String placementId, int position) {
        this.requestId = requestId;
        this.adUnitId = adUnitId;
        this.strategy = strategy;
        this.placementId = placementId;
        this.position = position;
    }

    /** The strategy as a JSON value. */
    public Object getStrategyValue() {
        // A null strategy becomes JSONObject.NULL, so when it is put into a JSONObject the key is
        // kept with a JSON null instead of being removed.
        return strategy == null ? JSONObject.NULL : strategy;
    }

    public static class Builder {
        public String requestId;
        public String adUnitId;
        public String strategy;
        public String placementId;
        public int position;

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }
    }
}
