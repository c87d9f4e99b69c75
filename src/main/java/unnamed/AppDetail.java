package unnamed;

/** The app an ad promotes: its package, the store to get it from, and how a click reaches it. */
public class AppDetail {
    public final String packageName;
    public final String marketPackage;
    public final int interactionType;

    public AppDetail(String packageName, String marketPackage, int interactionType) {
        this.packageName = packageName;
        this.marketPackage = marketPackage;
        this.interactionType = interactionType;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getInteractionType() {
        return interactionType;
    }
}
