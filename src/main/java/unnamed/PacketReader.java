package unnamed;

/** Reads the packets of one logical Ogg stream: its header packets first, then its audio packets. */
public abstract class PacketReader {

    public SetupData setupData = new SetupData();

    /** Prepares for a seek; with {@code reset} the headers are read again from the start. */
    public void resetOnSeek(boolean reset) {
        if (reset) {
            setupData = new SetupData();
        }
    }

    /** Reads one header packet; returns false once the first audio packet is reached. */
    public abstract boolean readHeaders(ScratchBuffer packet, long position, SetupData setupData);

    /** Returns the number of samples in an audio packet, or -1 for any other packet. */
    public abstract long getPacketDurationUs(ScratchBuffer packet);
}
