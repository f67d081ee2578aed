/*
 * Parses the start of an AAC AudioSpecificConfig bit by bit, using a private BitReader that reads
 * the most significant bit first. parseAudioSpecificConfig reads the audio object type, the
 * sampling frequency and the channel configuration in that order, then one more sampling frequency
 * for SBR or PS object types. Reading past the array's end or hitting a reserved frequency index
 * throws IOException.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

/**
 * Reads the AAC AudioSpecificConfig (the codec configuration data, csd-0) far enough to give the
 * output sample rate and the channel configuration.
 */
public final class AacUtils {
    private static final int AUDIO_OBJECT_TYPE_ESCAPE = 31;
    private static final int AUDIO_OBJECT_TYPE_SBR = 5;
    private static final int AUDIO_OBJECT_TYPE_PS = 29;
    private static final int FREQUENCY_INDEX_EXPLICIT = 0xF;
    private static final int[] SAMPLING_FREQUENCIES = {
        96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
    };

    private AacUtils() {}

    /**
     * Returns (sample rate, channel configuration). With SBR or PS signalled explicitly the sample
     * rate is the extension's (the rate the decoder puts out).
     */
    public static Pair<Integer, Integer> parseAudioSpecificConfig(byte[] config) throws IOException {
        if (config == null) {
            throw new IOException("No AudioSpecificConfig");
        }
        BitReader reader = new BitReader(config);
        // Example: the bytes 0x12 0x10 give object type 2 from the first five bits, index 4
        // (44100) from the next four, and channel configuration 2 from the four after that.
        int audioObjectType = readAudioObjectType(reader);
        int sampleRate = readSamplingFrequency(reader);
        int channelConfiguration = reader.read(4);
        if (audioObjectType == AUDIO_OBJECT_TYPE_SBR || audioObjectType == AUDIO_OBJECT_TYPE_PS) {
            sampleRate = readSamplingFrequency(reader);
        }
        return Pair.create(sampleRate, channelConfiguration);
    }

    private static int readAudioObjectType(BitReader reader) throws IOException {
        int audioObjectType = reader.read(5);
        // A value of 31 escapes to a six-bit extension added to 32, so 31 followed by six zero
        // bits gives type 32.
        return audioObjectType == AUDIO_OBJECT_TYPE_ESCAPE ? 32 + reader.read(6) : audioObjectType;
    }

    private static int readSamplingFrequency(BitReader reader) throws IOException {
        int index = reader.read(4);
        if (index == FREQUENCY_INDEX_EXPLICIT) {
            return reader.read(24);
        }
        // Indices 13 and 14 fall past the table; 15 has already been handled as an explicit 24-bit
        // rate.
        if (index >= SAMPLING_FREQUENCIES.length) {
            throw new IOException("Reserved sampling frequency index " + index);
        }
        return SAMPLING_FREQUENCIES[index];
    }

    private static final class BitReader {
        private final byte[] data;
        private int bitPosition;

        BitReader(byte[] data) {
            this.data = data;
        }

        int read(int bits) throws IOException {
            // The bounds check runs before any bit is read, so a failed read leaves bitPosition
            // unchanged. An empty array fails on the first five-bit read.
            if (bitPosition + bits > data.length * 8) {
                throw new IOException("AudioSpecificConfig too short");
            }
            int value = 0;
            for (int i = 0; i < bits; i++, bitPosition++) {
                int bit = (data[bitPosition / 8] >> (7 - bitPosition % 8)) & 1;
                value = (value << 1) | bit;
            }
            return value;
        }
    }
}
