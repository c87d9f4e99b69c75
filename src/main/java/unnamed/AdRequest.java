/*
 * Parses one ad's JSON object from the ad server into final fields, once, in the constructor, and
 * keeps the raw object for getData. Optional sections (report, bidPrice, app, video, card,
 * summary) are null when absent. String fields read with optString fall back to the empty string,
 * so callers must null-check the section objects but not the strings inside them. The nested
 * classes are plain holders for those sections.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/** A parsed ad, as the ad server sends it: its info, report value, bid, app, video, card and levels, and its raw JSON. */
public class AdRequest {
    /**
     * Kept as given and not copied, so later changes to the object show in getData.
     */
    public final JSONObject rawJson;
    public final AdInfo adInfo;
    public final ReportInfo reportInfo;
    public final Double bidPrice;
    public final AppDetail appDetail;
    public final Video video;
    public final Card card;
    public final Summary summary;
    public final String buttonText;
    /** The play positions (ms) of a multi-level ad's levels. */
    public final long[] levels;
    /** Which feed layout shows the ad: 0, 1 or 2. */
    public final int layoutStyle;
    public final String imageUrl;
    public final String appName;
    public final String iconUrl;

    public AdRequest(JSONObject rawJson) {
        this.rawJson = rawJson;
        this.adInfo = new AdInfo(rawJson.optString("id"), rawJson.optString("title"), rawJson.optString("description"));
        // Presence is tested with has(), so a present report key always produces a ReportInfo,
        // whatever its value.
        this.reportInfo = rawJson.has("report") ? new ReportInfo(rawJson.optString("report")) : null;
        // Boxed so that null means absent, which is distinct from a price of 0. A present but
        // non-numeric value gives NaN from optDouble.
        this.bidPrice = rawJson.has("bidPrice") ? rawJson.optDouble("bidPrice") : null;
        JSONObject app = rawJson.optJSONObject("app");
        // The app section feeds appDetail here and appName and iconUrl below. Without it, those
        // two are empty strings rather than null.
        this.appDetail = app == null ? null
                : new AppDetail(app.optString("packageName"), app.optString("marketPackage"), app.optInt("interactionType"));
        JSONObject videoJson = rawJson.optJSONObject("video");
        this.video = videoJson == null ? null : new Video(videoJson.optString("url"));
        JSONObject cardJson = rawJson.optJSONObject("card");
        this.card = cardJson == null ? null : new Card(cardJson.optString("imageUrl"), cardJson.optString("title"));
        JSONObject summaryJson = rawJson.optJSONObject("summary");
        this.summary = summaryJson == null ? null : new Summary(summaryJson.optString("text"));
        this.buttonText = rawJson.optString("buttonText");
        // A missing or non-numeric layoutStyle defaults to 1.
        this.layoutStyle = rawJson.optInt("layoutStyle", 1);
        JSONObject image = rawJson.optJSONObject("image");
        // imageUrl is empty, not null, when there is no image object.
        this.imageUrl = image == null ? "" : image.optString("url");
        this.appName = app == null ? "" : app.optString("name");
        this.iconUrl = app == null ? "" : app.optString("iconUrl");
        JSONArray levelsJson = rawJson.optJSONArray("levels");
        // A missing levels array gives a zero-length array, never null, so the loop runs zero
        // times and levelsJson is never dereferenced.
        this.levels = new long[levelsJson == null ? 0 : levelsJson.length()];
        for (int i = 0; i < levels.length; i++) {
            // optLong gives 0 for an entry that is not a number; for example, [500, "x"] becomes
            // {500, 0}.
            levels[i] = levelsJson.optLong(i);
        }
    }

    public int getLayoutStyle() {
        return layoutStyle;
    }

    public Video getVideo() {
        return video;
    }

    public Card getCard() {
        return card;
    }

    public Summary getSummary() {
        return summary;
    }

    /** The ad's data; empty when the server sent none. */
    public String getData() {
        // An object with no keys, such as {}, returns the empty string instead of the text "{}".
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

    public static class Video {
        public final String url;

        public Video(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /** The card shown over the video: an image and a title. */
    public static class Card {
        public final String imageUrl;
        public final String title;

        public Card(String imageUrl, String title) {
            this.imageUrl = imageUrl;
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Summary {
        public final String text;

        public Summary(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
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
