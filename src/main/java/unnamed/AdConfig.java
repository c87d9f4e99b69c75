package unnamed;

/** What a feed ad is made from: the ad and the extra that its reports carry (its slot). */
public class AdConfig {
    public final AdRequest adRequest;
    public final String extra;

    public AdConfig(AdRequest adRequest, String extra) {
        this.adRequest = adRequest;
        this.extra = extra;
    }
}
