package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetConstants {
    /** The charset LineReader splits lines in: one byte a character, so 0x0A and 0x0D are line ends. */
    public static final Charset DEFAULT_CHARSET = StandardCharsets.US_ASCII;
}
