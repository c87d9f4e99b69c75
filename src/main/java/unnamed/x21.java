package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.Map;

/** A source of media data: opened on a {@link DataSpec}, read, closed. */
public interface x21 extends ByteSource {
    /** Adds a listener told of the transfers. */
    void oO0O0OOO(l31 transferListener);

    /** The uri opened, or null. */
    Uri oooO0O0();

    /** The response headers of the open source. */
    Map o000O00();

    /** Opens the source; returns the length that can be read. */
    long o0Oo0(DataSpec dataSpec) throws IOException;

    void close() throws IOException;
}
