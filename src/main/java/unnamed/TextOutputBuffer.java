package unnamed;

/** An output buffer that holds a decoded subtitle. */
public final class TextOutputBuffer extends BaseOutputBuffer {
    public DecodedSubtitle subtitle;
    public long subsampleOffsetUs;
    /** The buffer's flags; bit 31 marks a buffer decoded only to be skipped. */
    public int oOO0oOoo;

    public void setContent(long timeUs, DecodedSubtitle subtitle, long subsampleOffsetUs) {
        this.timeUs = timeUs;
        this.subtitle = subtitle;
        this.subsampleOffsetUs = subsampleOffsetUs;
    }
}
