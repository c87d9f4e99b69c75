package unnamed;

import org.json.JSONObject;

/** A parsed ad, as the ad server sends it: its info, report value, bid and app, and its raw JSON. */
public class AdRequest {
    public final JSONObject rawJson;
    public final AdInfo adInfo;
    public final ReportInfo reportInfo;
    public final Double bidPrice;
    public final AppDetail appDetail;

    public AdRequest(JSONObject rawJson) {
        this.rawJson = rawJson;
        this.adInfo = new AdInfo(rawJson.optString("id"), rawJson.optString("title"), rawJson.optString("description"));
        this.reportInfo = rawJson.has("report") ? new ReportInfo(rawJson.optString("report")) : null;
        this.bidPrice = rawJson.has("bidPrice") ? rawJson.optDouble("bidPrice") : null;
        JSONObject app = rawJson.optJSONObject("app");
        this.appDetail = app == null ? null
                : new AppDetail(app.optString("packageName"), app.optString("marketPackage"), app.optInt("interactionType"));
    }

    /** The ad's data; empty when the server sent none. */
    public String getData() {
        return rawJson.length() == 0 ? "" : rawJson.toString();
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public ReportInfo getReportInfo() {
        return reportInfo;
    }

    public static class AdInfo {
        public final String id;
        public final String title;
        public final String description;

        public AdInfo(String id, String title, String description) {
            this.id = id;
            this.title = title;
            this.description = description;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }

    /** The value that the ad's reports carry. */
    public static class ReportInfo {
        public final String value;

        public ReportInfo(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
