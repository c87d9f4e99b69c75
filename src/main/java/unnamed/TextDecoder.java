package unnamed;

/** Decodes subtitles. */
public interface TextDecoder {
    void seek(long positionUs);
}
