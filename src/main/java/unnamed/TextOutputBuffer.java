package unnamed;

/** An output buffer that holds a decoded subtitle. */
public final class TextOutputBuffer extends BaseOutputBuffer {
    public DecodedSubtitle subtitle;
    public long subsampleOffsetUs;
    /** The buffer's flags, such as {@link com.google.android.exoplayer2.C#BUFFER_FLAG_DECODE_ONLY}. */
    public int flags;

    public void setContent(long timeUs, DecodedSubtitle subtitle, long subsampleOffsetUs) {
        this.timeUs = timeUs;
        this.subtitle = subtitle;
        this.subsampleOffsetUs = subsampleOffsetUs;
    }
}
