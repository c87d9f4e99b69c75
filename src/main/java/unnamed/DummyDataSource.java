package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.Map;

public final class DummyDataSource implements x21 {
    public static final DummyDataSource INSTANCE = new DummyDataSource();

    @Override // unnamed.x21
    public void oO0O0OOO(l31 transferListener) {
    }

    @Override // unnamed.x21
    @Nullable
    public Uri oooO0O0() {
        return null;
    }

    @Override // unnamed.x21
    public Map o000O00() {
        return w21.o0Oo0(this);
    }

    @Override // unnamed.x21
    public long o0Oo0(DataSpec dataSpec) throws IOException {
        throw new IOException("DummyDataSource cannot be opened");
    }

    @Override // unnamed.x21
    public void close() {
    }

    @Override // unnamed.x21
    public int read(byte[] target, int offset, int length) {
        throw new UnsupportedOperationException();
    }
}
