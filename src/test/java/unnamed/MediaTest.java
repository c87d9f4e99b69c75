/*
 * Exercises media helpers under Robolectric, each test building its input by hand and checking the
 * decoded result: a FLAC-in-Ogg header and frame reader, a chunk index, a variable-length integer
 * reader, an ID3 reader, a subtitle decoder, a media clock, a data source that refuses use,
 * listener and task dispatch, and a layout manager for player controls. Byte input flows through
 * `input`, which wraps an array in an opened ExoPlayer data source, or through `packet`, which
 * copies bytes into a `ScratchBuffer`. The FLAC test calls one `FlacReader` in order: the
 * STREAMINFO packet, then the seek table, then a frame packet whose position fixes where audio
 * starts.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.upstream.ByteArrayDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.FlagSet;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * Opens the byte source before wrapping it, because a DataSource must be opened before it can
     * be read; start position 0 and `C.LENGTH_UNSET` leave the length unknown, so reads continue
     * until the array runs out.
     */
    static ByteStreamReader input(byte[] bytes) throws IOException {
        ByteArrayDataSource source = new ByteArrayDataSource(bytes);
        source.open(new DataSpec(Uri.EMPTY));
        return new ExtractorStreamReader(new DefaultExtractorInput(source, 0, C.LENGTH_UNSET));
    }

    /**
     * Each int is cut to its low 8 bits, so callers can write unsigned values such as 0xFF, which
     * is stored as byte -1.
     */
    static ScratchBuffer packet(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return packet(bytes);
    }

    /**
     * Relies on `ScratchBuffer(n)` exposing a `data` array of at least n bytes; the copy starts at
     * index 0 and does not move `position`.
     */
    static ScratchBuffer packet(byte[] bytes) {
        ScratchBuffer packet = new ScratchBuffer(bytes.length);
        System.arraycopy(bytes, 0, packet.data, 0, bytes.length);
        return packet;
    }

    /** The first packet of FLAC in Ogg: mapping header, "fLaC", then STREAMINFO at offset 17. */
    static ScratchBuffer flacHeaderPacket(int sampleRate, int channels, long totalSamples) {
        // 51 bytes: a 9-byte Ogg mapping header, 4 bytes of "fLaC", a 4-byte metadata block
        // header, and the 34-byte STREAMINFO block, which therefore begins at offset 17.
        ByteBuffer b = ByteBuffer.allocate(51);
        // After 0x7F and "FLAC" come mapping version 1.0 and a 16-bit count of header packets,
        // here 1.
        b.put((byte) 0x7F).put("FLAC".getBytes(StandardCharsets.US_ASCII)).put((byte) 1).put((byte) 0).putShort((short) 1);
        // Block header: type 0 (STREAMINFO), last-block bit clear, 24-bit length 34.
        b.put("fLaC".getBytes(StandardCharsets.US_ASCII)).put(new byte[] {0, 0, 0, 34});
        // Minimum and maximum block size are both 4096; the six zero bytes leave the minimum and
        // maximum frame sizes as unknown.
        b.putShort((short) 4096).putShort((short) 4096).put(new byte[6]);
        // One long holds four fields: a 20-bit sample rate shifted to bit 44, channels minus 1 in
        // 3 bits at bit 41, bits per sample minus 1 (15, so 16-bit) at bit 36, and 36 bits of
        // total samples. The 16-byte MD5 that follows stays zero.
        b.putLong(((long) sampleRate << 44) | ((long) (channels - 1) << 41) | (15L << 36) | totalSamples);
        return packet(b.array());
    }

    @Test
    public void flacReaderReadsHeadersSeekTableAndFrameSizes() {
        FlacReader reader = new FlacReader();
        SetupData setupData = new SetupData();
        assertTrue(reader.readHeaders(flacHeaderPacket(44100, 2, 441000), 0, setupData));
        assertEquals(44100, setupData.format.sampleRate);
        assertEquals(2, setupData.format.channelCount);

        // 0x83 is metadata type 3 (SEEKTABLE) with the last-block bit set; its length of 36 holds
        // two 18-byte seek points, each a sample number, a byte offset and a sample count.
        ByteBuffer table = ByteBuffer.allocate(4 + 36).put((byte) 0x83).put(new byte[] {0, 0, 36});
        // Seek points: sample 0 at byte 0, and sample 220500 (5 s at 44.1 kHz) at byte 5000.
        table.putLong(0).putLong(0).putShort((short) 4096).putLong(220500).putLong(5000).putShort((short) 4096);
        assertTrue(reader.readHeaders(packet(table.array()), 0, setupData));
        // The seek map cannot be built yet; it works once the frame packet below has passed its
        // position, 1234.
        assertThrows(IllegalStateException.class, reader.seekMap::createSeekMap);

        // 0xFF 0xF8 is a frame sync, so `readHeaders` returns false to end the header phase and
        // records 1234 as the offset of the first frame.
        assertFalse(reader.readHeaders(packet(0xFF, 0xF8, 0xC9, 0), 1234, setupData));
        assertSame(reader.seekMap, setupData.seekMap);
        SeekMap seekMap = reader.seekMap.createSeekMap();
        // 441000 samples / 44100 Hz = 10 s, which is 10,000,000 us.
        assertEquals(10_000_000, seekMap.getDurationUs());
        // 6 s is sample 264600, and the nearest seek point at or before it is sample 220500 at
        // byte 5000; adding the first frame's offset gives 1234 + 5000 = 6234.
        assertEquals(1234 + 5000, seekMap.getSeekPoints(6_000_000).first.position);

        // Sample 300000 snaps back to seek point 220500. `getSeekPosition` reports that point once
        // as -(220500 + 2) and then resets, so the next call gives -(-1 + 2) = -1.
        reader.seekMap.seekTo(300000);
        assertEquals(-(220500 + 2), reader.seekMap.getSeekPosition(null));
        assertEquals(-1, reader.seekMap.getSeekPosition(null));

        // Key 12: 256 << 4 samples; key 6: an 8-bit size - 1 after the UTF-8 frame number.
        assertEquals(4096, reader.getPacketDurationUs(packet(0xFF, 0xF8, 0xC9, 0)));
        // 0x69 puts block-size key 6 in the high nibble; 0x05 is a one-byte UTF-8 frame number,
        // and the block-size byte 0x3F plus 1 gives 64 samples.
        ScratchBuffer keySix = packet(0xFF, 0xF8, 0x69, 0, 0x05, 0x3F);
        assertEquals(64, reader.getPacketDurationUs(keySix));
        // Reading the block size must not consume the packet: its position is back at 0
        // afterwards.
        assertEquals(0, keySix.position);
        // A first byte that is not 0xFF is not a frame, so the duration is -1.
        assertEquals(-1, reader.getPacketDurationUs(packet(0x04, 0, 0)));

        // Resetting drops both the setup and the seek map.
        reader.resetOnSeek(true);
        assertNull(reader.setup);
        assertNull(reader.seekMap);
    }

    @Test
    public void chunkIndexGivesTheChunksAroundATime() {
        // The index gets an entry at time 0 ahead of the three given times. 1500 us therefore
        // falls between the entries at 1000 and 2000 us, whose positions are 100 and 200.
        ChunkIndex index = new ChunkIndex(new long[] {100, 200, 300}, new long[] {1000, 2000, 3000}, 4000);
        assertArrayEquals(new long[] {0, 1000, 2000, 3000}, index.timesUs);
        SeekMap.SeekPoints between = index.getSeekPoints(1500);
        assertEquals(100, between.first.position);
        assertEquals(200, between.second.position);
        SeekMap.SeekPoints exact = index.getSeekPoints(2000);
        // An exact time hit returns one point as both `first` and `second`.
        assertSame(exact.first, exact.second);
        // Times past the last entry clamp to that entry, 3000 us.
        assertEquals(3000, index.getSeekPoints(9000).first.timeUs);
        assertEquals(4000, index.getDurationUs());

        // An empty index is not seekable, but still answers any time with position 0.
        ChunkIndex empty = new ChunkIndex(new long[0], new long[0], 0);
        assertFalse(empty.isSeekable());
        assertEquals(0, empty.getSeekPoints(500).first.position);
        // Position and time arrays of different lengths are rejected.
        assertThrows(IllegalArgumentException.class, () -> new ChunkIndex(new long[1], new long[2], 0));
    }

    @Test
    public void varintReaderReadsOneToEightBytes() throws IOException {
        VarintReader reader = new VarintReader();
        // 0x41 has its leading 1 in the second-highest bit, so the varint is 2 bytes long; with
        // the marker removed, 0x01 0x02 gives 258.
        assertEquals(258, reader.readVarint(input(new byte[] {0x41, 0x02})));
        // The marker in the lowest bit means 8 bytes, and the remaining 56 bits are all ones: 2^56
        // - 1.
        byte[] eight = {0x01, -1, -1, -1, -1, -1, -1, -1};
        assertEquals(72057594037927935L, reader.readVarint(input(eight)));
        // A zero first byte has no length marker, and the reader returns `Long.MIN_VALUE`.
        assertEquals(Long.MIN_VALUE, reader.readVarint(input(new byte[] {0})));
        // `bytesRead` adds up over the reader's calls: 2 + 8 = 10, with nothing added for the
        // invalid byte.
        assertEquals(10, reader.bytesRead);
    }

    /**
     * Builds an ID3v2.4 tag holding one TIT2 frame with UTF-8 text.
     */
    static byte[] id3Tag(String title) {
        byte[] text = title.getBytes(StandardCharsets.UTF_8);
        int frameSize = 1 + text.length;
        // 20 = a 10-byte tag header plus a 10-byte frame header.
        ByteBuffer b = ByteBuffer.allocate(20 + frameSize);
        // The tag size is written as a plain int, which matches the syncsafe encoding only while
        // every byte stays below 0x80, as it does for short titles. The size covers the frame
        // header and frame but not the tag header.
        b.put("ID3".getBytes(StandardCharsets.US_ASCII)).put((byte) 4).put((byte) 0).put((byte) 0).putInt(10 + frameSize);
        // The frame size is also plain, as above; then come two flag bytes and encoding byte 3,
        // which means UTF-8.
        b.put("TIT2".getBytes(StandardCharsets.US_ASCII)).putInt(frameSize).putShort((short) 0).put((byte) 3).put(text);
        return b.array();
    }

    @Test
    public void id3ReaderDecodesTheFirstTagAndStopsPastAllTags() throws IOException {
        byte[] first = id3Tag("Song");
        byte[] second = id3Tag("Other");
        ByteBuffer stream = ByteBuffer.allocate(first.length + second.length + 4).put(first).put(second);
        stream.put("fLaC".getBytes(StandardCharsets.US_ASCII));
        ByteStreamReader in = input(stream.array());
        // Only the first tag's frame is decoded, yet both tags are consumed: the stream is left at
        // the "fLaC" that follows them.
        Metadata metadata = new Id3MetadataReader().decodeId3(in, null);
        assertEquals(1, metadata.length());
        assertEquals("Song", ((TextInformationFrame) metadata.get(0)).values.get(0));
        byte[] next = new byte[4];
        in.readFully(next, 0, 4);
        assertEquals("fLaC", new String(next, StandardCharsets.US_ASCII));
        // A stream that starts with no tag gives null.
        assertNull(new Id3MetadataReader().decodeId3(input("fLaC".getBytes(StandardCharsets.US_ASCII)), null));
    }

    @Test
    public void subtitleDecoderFillsTheOutputOrReturnsTheError() {
        // The decoder throws on empty input and otherwise wraps the bytes' text.
        AbstractSubtitleDecoder decoder = new AbstractSubtitleDecoder("text") {
            @Override
            public DecodedSubtitle decodeSubtitle(byte[] data, int size, boolean reset) throws SubtitleDecoderException {
                if (size == 0) {
                    throw new SubtitleDecoderException("empty");
                }
                String text = new String(data, 0, size, StandardCharsets.UTF_8);
                return new DecodedSubtitle() {
                    @Override
                    public String toString() {
                        return text;
                    }
                };
            }
        };
        // The decoder allocates its input and output buffers in advance; each input buffer holds
        // at least 1024 bytes.
        TextInputBuffer in = (TextInputBuffer) decoder.inputBuffers[0];
        assertTrue(in.data.capacity() >= 1024);
        in.data.put("hi".getBytes(StandardCharsets.UTF_8));
        // Flipping sets the limit to the 2 bytes written, and that limit is the size the decoder
        // receives.
        in.flip();
        in.timeUs = 5000;
        in.timeOffset = 7;
        TextOutputBuffer out = (TextOutputBuffer) decoder.outputBuffers[0];
        // Flag 1 is combined with `BUFFER_FLAG_DECODE_ONLY`; after decoding, only flag 1 remains.
        out.flags = C.BUFFER_FLAG_DECODE_ONLY | 1;
        // Success returns null, and the buffer's `timeOffset` becomes the output's
        // `subsampleOffsetUs`.
        assertNull(decoder.decode(in, out, false));
        assertEquals("hi", out.subtitle.toString());
        assertEquals(5000, out.timeUs);
        assertEquals(7, out.subsampleOffsetUs);
        assertEquals(1, out.flags);

        // Clear then flip gives a limit of 0. The decoder's exception comes back as the return
        // value instead of being thrown.
        in.clear();
        in.flip();
        assertEquals("empty", decoder.decode(in, out, false).getMessage());
    }

    @Test
    public void mediaClockRunsStandaloneOrFollowsItsDelegate() {
        // The standalone clock runs on the system clock that Robolectric advances; positions are
        // in microseconds.
        DefaultMediaClock clock = new DefaultMediaClock(new DefaultMediaClock.PlaybackParametersListener() {}, Clock.DEFAULT);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertEquals(1_000_000, clock.getPosition());
        // At speed 2, the next second adds 2,000,000 us, giving 3,000,000.
        clock.setPlaybackParameters(new PlaybackParameters(2f));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertEquals(3_000_000, clock.getPosition());

        PlaybackParameters[] delegateParameters = {new PlaybackParameters(0.5f)};
        clock.delegateClock = new MediaClock() {
            @Override
            public long getPosition() {
                return 42;
            }

            @Override
            public void setPlaybackParameters(PlaybackParameters playbackParameters) {
                delegateParameters[0] = new PlaybackParameters(Math.min(playbackParameters.speed, 1.5f));
            }

            @Override
            public PlaybackParameters getPlaybackParameters() {
                return delegateParameters[0];
            }
        };
        // With the standalone clock off, position and parameters come from the delegate.
        clock.useStandaloneClock = false;
        assertEquals(42, clock.getPosition());
        // The delegate caps the speed at 1.5. The clock reports the speed the delegate actually
        // took and copies it into the standalone clock as well.
        clock.setPlaybackParameters(new PlaybackParameters(3f));
        assertEquals(1.5f, clock.getPlaybackParameters().speed, 0);
        assertEquals(1.5f, clock.standaloneClock.playbackParameters.speed, 0);
    }

    @Test
    public void dummyDataSourceCannotBeOpenedOrRead() {
        DummyDataSource source = DummyDataSource.INSTANCE;
        assertEquals("DummyDataSource cannot be opened",
                assertThrows(IOException.class, () -> source.open(new DataSpec(Uri.EMPTY))).getMessage());
        assertThrows(UnsupportedOperationException.class, () -> source.read(new byte[1], 0, 1));
        assertNull(source.getUri());
        assertTrue(source.getResponseHeaders().isEmpty());
    }

    @Test
    public void listenerEventsReachTheirListeners() {
        List<Object> flushed = new ArrayList<>();
        // The second argument runs for each holder flushed when an iteration finishes.
        ListenerSet listeners = new ListenerSet(Looper.getMainLooper(), (listener, flags) -> flushed.add(listener));
        ListenerSet.ListenerHolder pending = new ListenerSet.ListenerHolder("pending");
        pending.needsIterationFinishedEvent = true;
        FlagSet.Builder builder = pending.flagsBuilder;
        ListenerSet.ListenerHolder released = new ListenerSet.ListenerHolder("released");
        released.needsIterationFinishedEvent = true;
        // Released holders are skipped even when they are marked as needing the event.
        released.released = true;
        listeners.listeners.add(pending);
        listeners.listeners.add(released);
        // The callback handles any message and returns true. It flushes only the pending holder,
        // clears its flag and gives it a new flags builder.
        assertTrue(new ListenerSetCallback(listeners).handleMessage(Message.obtain()));
        assertEquals(List.of("pending"), flushed);
        assertFalse(pending.needsIterationFinishedEvent);
        assertTrue(builder != pending.flagsBuilder);

        // An event time built from empty timelines is enough for `EventInvoker` to deliver
        // `onPlayerReleased` with that same object.
        AnalyticsListener.EventTime eventTime = new AnalyticsListener.EventTime(
                1, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0);
        List<AnalyticsListener.EventTime> released2 = new ArrayList<>();
        new EventInvoker(eventTime, new EventState(), new EventMetrics()).invoke(new AnalyticsListener() {
            @Override
            public void onPlayerReleased(EventTime time) {
                released2.add(time);
            }
        });
        assertEquals(List.of(eventTime), released2);

        long[] range = new long[3];
        // `RangeTask` hands its index, start and end to the listener unchanged.
        new RangeTask(new RangeHandler.Listener((i, start, end) -> {
            range[0] = i;
            range[1] = start;
            range[2] = end;
        }), 2, 30, 40).run();
        assertArrayEquals(new long[] {2, 30, 40}, range);

        List<Task> tasks = new ArrayList<>();
        // `dispatch` passes the task itself to the given consumer.
        LoadCallbackTask task = new LoadCallbackTask(tasks::add);
        task.dispatch();
        assertEquals(List.of(task), tasks);

        assertEquals(0, IntegerComparator.INSTANCE.compare(1, 9));
    }

    @Test
    public void controlsAreLaidOutForMinimalMode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout controlView = new FrameLayout(activity);
        View minimalControls = new View(activity);
        DefaultTimeBar timeBar = new DefaultTimeBar(activity);
        timeBar.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 10));
        View play = new View(activity);
        play.setId(R.id.exo_play_pause);
        View forward = new View(activity);
        forward.setId(R.id.exo_ffwd);
        controlView.addView(minimalControls);
        controlView.addView(timeBar);
        activity.setContentView(controlView);
        // Views added to `hiddenViews` are those the manager shows or hides when the mode changes.
        ControlsLayoutManager layout = new ControlsLayoutManager(controlView, minimalControls, timeBar);
        layout.hiddenViews.add(play);
        layout.hiddenViews.add(forward);

        // Checks run only after the main looper has been idled. Minimal mode shows the minimal
        // controls, zeroes the time bar's bottom margin, keeps play/pause visible and makes the
        // other hidden views invisible.
        layout.setMinimalMode(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, minimalControls.getVisibility());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) timeBar.getLayoutParams()).bottomMargin);
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.INVISIBLE, forward.getVisibility());

        // Leaving minimal mode makes the minimal controls invisible, restores the margin from
        // `exo_styled_progress_margin_bottom` and shows the hidden views again.
        layout.setMinimalMode(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, minimalControls.getVisibility());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom),
                ((ViewGroup.MarginLayoutParams) timeBar.getLayoutParams()).bottomMargin);
        assertEquals(View.VISIBLE, forward.getVisibility());
    }
}
