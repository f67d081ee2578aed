/*
 * Decodes AAC packets through an ExperimentalMediaCodecProcessor, which is built lazily on the
 * first writePacket. The build reads its sample rate from the stored codec-specific data. In the
 * same step it configures the shared controller, cast to ExperimentalAudioSinkController, for that
 * rate and the default channel count. setCodecSpecificData must therefore run before the first
 * write. close drops the processor, so the following write builds a fresh one.
 */
package com.spotify.esdk.audio;

import android.media.MediaFormat;

import java.nio.ByteBuffer;

import unnamed.AacUtils;

public class ExperimentalAacDecoder implements AudioDecoder {

    private final AudioController mAudioController;
    private ExperimentalMediaCodecProcessor mMediaCodecProcessor;
    private byte[] mCsd0;

    public ExperimentalAacDecoder(AudioController audioController) {
        this.mAudioController = audioController;
    }

    public void finishStream() {
        if (mMediaCodecProcessor != null) {
            mMediaCodecProcessor.finishStream();
        }
        ((ExperimentalAudioSinkController) mAudioController).finish();
    }

    public void setCodecSpecificData(String codecInformation, byte[] codecSpecificBuf) {
        // Only stores the data, so a processor that is already built keeps its old format until
        // close() clears it.
        mCsd0 = codecSpecificBuf;
    }

    private void maybeInitCodec() throws Exception {
        if (mMediaCodecProcessor != null) {
            return;
        }

        // The first element of the returned pair is used as the sample rate, and mCsd0 must be set
        // by this point.
        int sampleRate = AacUtils.a(mCsd0).first;

        MediaFormat mediaFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC,
                sampleRate, AudioController.DEFAULT_CHANNEL_COUNT);

        mediaFormat.setByteBuffer("csd-0", ByteBuffer.wrap(this.mCsd0));

        mMediaCodecProcessor = new ExperimentalMediaCodecProcessor(mAudioController,
                mediaFormat);
        ((ExperimentalAudioSinkController)mAudioController).configure(AudioController.DEFAULT_CHANNEL_COUNT, sampleRate);
    }

    public void flush() {
        mAudioController.onAudioFlush();
    }

    public boolean writePacket(byte[] buffer, int length) throws Exception {
        maybeInitCodec();
        return mMediaCodecProcessor.writePacket(buffer, length);
    }

    public void close() {
        if (mMediaCodecProcessor == null) {
            return;
        }

        mMediaCodecProcessor.close();
        mMediaCodecProcessor = null;
        mAudioController.onAudioFlush();
    }
}
