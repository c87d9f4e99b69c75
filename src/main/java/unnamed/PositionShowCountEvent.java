package unnamed;

/** Tells that the show counts of the ad positions changed. */
public final class PositionShowCountEvent {
    public final AdConfigCache.PositionShowCountData data;

    public PositionShowCountEvent(AdConfigCache.PositionShowCountData data) {
        this.data = data;
    }
}
