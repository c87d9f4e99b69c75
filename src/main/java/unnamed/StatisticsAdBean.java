package unnamed;

/** The statistics of one ad source: its request, price and what the loaded ad shows. */
public class StatisticsAdBean {
    public String requestId;
    public boolean trusted;
    public double ecpm;
    public String title;
    public String description;
    public String iconUrl;
    public String imageUrl;
    public String landingUrl;

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /** The key that the source's statistics are kept under: its request. */
    public String getStatisticsKey() {
        return requestId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }
}
