package unnamed;

/** An output buffer of a decoder. */
public abstract class BaseOutputBuffer {
    /** The presentation time of the buffer. */
    public long timeUs;
}
