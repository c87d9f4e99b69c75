package unnamed;

import java.util.Collections;
import java.util.Map;

/** The default bodies of {@link x21}. */
public final class w21 {
    /** A source has no response headers unless it says so. */
    public static Map o0Oo0(x21 source) {
        return Collections.emptyMap();
    }
}
