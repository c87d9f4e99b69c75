package unnamed;

import com.google.android.exoplayer2.Format;

/** What the header packets of a stream give: its format and, where the stream has a seek table, its seeker. */
public class SetupData {
    public Format format;
    public Seeker seekMap;
}
