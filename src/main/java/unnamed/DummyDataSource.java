/*
 * Inert ExoPlayer DataSource singleton: it reports no URI, defers response headers to the
 * interface default, ignores transfer listeners and close, and fails every open and read. Any load
 * routed through it therefore stops at open with a checked IOException.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.Map;

public final class DummyDataSource implements DataSource {
    public static final DummyDataSource INSTANCE = new DummyDataSource();

    @Override
    public void addTransferListener(TransferListener transferListener) {
    }

    @Override
    @Nullable
    public Uri getUri() {
        return null;
    }

    @Override
    public Map getResponseHeaders() {
        return DataSource.super.getResponseHeaders();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Uses the IOException that open declares, so a caller handling open failures receives
        // this through its normal error path.
        throw new IOException("DummyDataSource cannot be opened");
    }

    @Override
    public void close() {
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        // Unchecked because read here declares no IOException; open never succeeds, so no read
        // follows a successful open.
        throw new UnsupportedOperationException();
    }
}
