/*
 * Reads FLAC carried in Ogg. The first header packet gives the stream info and the Format, a seek
 * table packet builds a FlacOggSeeker, and the first audio frame ends header reading and hands the
 * seeker on. After that, getPacketDurationUs gives each frame's sample count from its block-size
 * key.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.SeekMap;

import java.util.Arrays;
import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/** Packet reader that parses the stream setup headers and the sample counts of audio packets. */
public final class FlacReader extends PacketReader {

  public @Nullable FlacOggSeeker seekMap;
  public @Nullable FlacStreamInfo setup;

  @Override
  public void resetOnSeek(boolean reset) {
    super.resetOnSeek(reset);
    if (reset) {
      setup = null;
      seekMap = null;
    }
  }

  @Override
  @EnsuresNonNullIf(expression = "#3.format", result = false)
  public boolean readHeaders(ScratchBuffer packet, long position, SetupData setupData) {
    byte[] data = packet.data;
    if (setup == null) {
      setup = new FlacStreamInfo(data, 17);
      setupData.format = setup.buildFormat(Arrays.copyOfRange(data, 9, packet.limit), null);
      return true;
    }
    // The mask drops the last-metadata-block flag; block type 3 is a FLAC seek table.
    if ((data[0] & 0x7F) == 0x03) {
      FlacStreamMetadata.SeekTable seekTable = Assertions.parseSeekTable(packet);
      setup = setup.withSeekTable(seekTable);
      seekMap = new FlacOggSeeker(setup, seekTable);
      return true;
    } else if (data[0] == (byte) 0xFF) {
      if (seekMap != null) {
        // The granule position of the first audio packet is needed before createSeekMap may run.
        seekMap.lastGranule = position;
        setupData.seekMap = seekMap;
      }
      Objects.requireNonNull(setupData.format);
      return false;
    } else {
      // Other metadata blocks are skipped.
      return true;
    }
  }

  @Override
  public long getPacketDurationUs(ScratchBuffer packet) {
    byte[] data = packet.data;
    if (data[0] == (byte) 0xFF) {
      // The high 4 bits of byte 2 are the block-size key: a byte 0xC9 gives key 12, which is 256
      // << 4 = 4096 samples.
      int packetMode = (data[2] & 0xFF) >> 4;
      if (packetMode == 6 || packetMode == 7) {
        // For keys 6 and 7 the extra size bytes follow the 4 header bytes and the UTF-8 coded
        // frame or sample number, so both are skipped first.
        packet.skipBytes(4);
        packet.readUtf8EncodedLong();
      }
      int bytes = FlacPacketUtil.getPacketSamples(packet, packetMode);
      // Rewinds the packet for the next reader.
      packet.setPosition(0);
      // The result is a sample count, not microseconds.
      return (long) bytes;
    }
    // -1 for packets that are not audio frames.
    return -1;
  }


  /** {@link Seeker} for this reader. */
  public static final class FlacOggSeeker implements Seeker {

    public FlacStreamInfo setup;
    public FlacStreamMetadata.SeekTable seekTable;
    public long lastGranule;
    /**
     * -1 means no seek is pending.
     */
    public long pendingSeekGranule;

    public FlacOggSeeker(FlacStreamInfo streamInfo, FlacStreamMetadata.SeekTable seekTable) {
      this.setup = streamInfo;
      this.seekTable = seekTable;
      lastGranule = -1;
      pendingSeekGranule = -1;
    }

    @Override
    public long getSeekPosition(ByteStreamReader input) {
      long granule = pendingSeekGranule;
      if (granule >= 0) {
        pendingSeekGranule = -1;
        // A pending seek is reported once, coded as -(granule + 2). Granule 4096 gives -4098,
        // which keeps it apart from -1, meaning none.
        return -(granule + 2);
      }
      return -1;
    }

    @Override
    public SeekMap createSeekMap() {
      // Fails unless the first audio packet has set lastGranule.
      Assertions.checkState(lastGranule != -1);
      return new SingleSeekMap(setup, lastGranule);
    }

    @Override
    public void seekTo(long targetGranule) {
      long[] granules = seekTable.pointSampleNumbers;
      // Chooses the seek table point that the floor search returns, which becomes the pending seek
      // for getSeekPosition.
      int granuleIndex = ArrayBinarySearch.binarySearchFloor(granules, targetGranule, true, true);
      pendingSeekGranule = granules[granuleIndex];
    }
  }
}
