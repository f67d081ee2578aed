/*
 * Decodes AAC packets through a MediaCodecProcessor, which it hands the AudioController, sample
 * rate and default channel count. The constructor builds the processor at once.
 * setCodecSpecificData swaps in new data and closes the current processor, and the next
 * writePacket rebuilds it from that data. flush and close do nothing while no processor exists,
 * and finishStream does nothing at all.
 */
package com.spotify.zerotap.esdk.audio;

import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

import unnamed.AacUtils;

public class AacDecoder implements AudioDecoder {

    private final AudioController mAudioController;
    private MediaCodecProcessor mMediaCodecProcessor;
    private byte[] mCsd0;

    /**
     * The codec is built here from the codec configuration data (the AudioSpecificConfig).
     */
    public AacDecoder(AudioController audioController, byte[] codecSpecificBuf) throws IOException {
        this.mAudioController = audioController;
        this.mCsd0 = codecSpecificBuf;
        // Unlike writePacket, the constructor lets a build failure escape as IOException, so no
        // decoder is created without a working codec.
        maybeInitCodec();
    }

    public void finishStream() {
    }

    public void setCodecSpecificData(String codecInformation, byte[] codecSpecificBuf) {
        this.mCsd0 = codecSpecificBuf;

        if (this.mMediaCodecProcessor != null) {
            // Closing and nulling the processor makes maybeInitCodec rebuild it on the next write
            // with the new sample rate.
            this.mMediaCodecProcessor.close();
            this.mMediaCodecProcessor = null;
        }
    }

    /**
     * The codec is rebuilt lazily after setCodecSpecificData, because the sample rate comes from
     * mCsd0.
     */
    private void maybeInitCodec() throws IOException {
        if (this.mMediaCodecProcessor != null) {
            return;
        }

        // The first element of the parsed pair is used as the sample rate for both the format and
        // the processor.
        int sampleRate = AacUtils.parseAudioSpecificConfig(this.mCsd0).first;

        MediaFormat mediaFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC,
                sampleRate, AudioController.DEFAULT_CHANNEL_COUNT);

        // csd-0 is the MediaFormat key that carries AAC codec-specific data to MediaCodec.
        mediaFormat.setByteBuffer("csd-0", ByteBuffer.wrap(this.mCsd0));

        this.mMediaCodecProcessor = new MediaCodecProcessor(mAudioController,
                mediaFormat, sampleRate, AudioController.DEFAULT_CHANNEL_COUNT);
    }

    public void flush() {
        if (this.mMediaCodecProcessor == null) {
            return;
        }

        this.mMediaCodecProcessor.flush();
    }

    /**
     * Returns false, dropping the packet, when the codec cannot be built.
     */
    public boolean writePacket(byte[] buffer, int length) {
        try {
            maybeInitCodec();
        } catch (IOException e) {
            // Only IOException is caught here, so any other exception from the build still reaches
            // the caller.
            return false;
        }
        return this.mMediaCodecProcessor.writePacket(buffer, length);
    }

    public void close() {
        if (this.mMediaCodecProcessor == null) {
            return;
        }

        this.mMediaCodecProcessor.close();
        // Nulling it makes later flush and close calls no-ops, and the next writePacket builds a
        // new processor.
        this.mMediaCodecProcessor = null;
    }
}
