/*
 * Plays decoded 16-bit PCM through an ExoPlayer DefaultAudioSink and keeps its own running
 * presentation timestamp to pass with each buffer. configure zeroes that timestamp and sets up the
 * sink. handleBuffer advances the timestamp by the duration of each buffer the sink accepts, and
 * seek replaces it. getPosition reads the position back from the sink rather than from the
 * timestamp. finish logs, rather than throws, write errors raised while draining.
 */
package com.spotify.esdk.audio;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.spotify.base.java.logging.Logger;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

public class ExperimentalAudioSinkController implements AudioController {

    private final AudioSink mAudioSink = new DefaultAudioSink(null, new AudioProcessor[0]);
    private int mChannelCount;
    private int mSampleRate;
    private long mPositionUs;

    public void configure(int channelCount, int sampleRate)
            throws AudioSink.ConfigurationException {
        mChannelCount = channelCount;
        mSampleRate = sampleRate;
        // Zeroes the running timestamp so a reconfigured stream starts its buffers at time 0.
        mPositionUs = 0;
        // 2 is the 16-bit PCM encoding
        mAudioSink.a(2, mChannelCount, mSampleRate, AUDIO_BUFFER_CAPACITY, null, 0,
                0);
        mAudioSink.a();
    }

    public void handleBuffer(ByteBuffer buffer) throws AudioSink.WriteException, AudioSink.InitializationException {
        if (mAudioSink.a(buffer, mPositionUs)) {
            // Integer math on the whole capacity: 4096 bytes at 2 channels and 44100 Hz is
            // 4096/2/2 = 1024 frames, and 1,024,000,000 µs / 44100 gives 23219 µs.
            long bufferDurationUs = TimeUnit.SECONDS.toMicros(buffer.capacity() / 2 / mChannelCount) / mSampleRate;
            // Advances only when the write call returns true, so a buffer that is reported as not
            // taken leaves the timestamp unchanged.
            mPositionUs += bufferDurationUs;
        }
    }

    @Override
    public int getPosition() {
        long positionUs = mAudioSink.a(true);
        // Microseconds are truncated to whole milliseconds and then narrowed to int.
        return (int)TimeUnit.MICROSECONDS.toMillis(positionUs);
    }

    @Override
    public int getSamplesInBuffers() {
        return 0;
    }

    @Override
    public void onAudioFlush() {
        mAudioSink.i();
    }

    @Override
    public void onAudioPaused() {
        mAudioSink.h();
    }

    @Override
    public void onAudioResumed() {
        mAudioSink.a();
    }

    @Override
    public int onAudioDataDelivered(short[] arr, int offset, int arrSize, int playbackPos, int sampleRate) {
        return 0;
    }

    @Override
    public void seek(int position) {
        // Converts the millisecond target to microseconds so that buffers after the seek are
        // stamped from the new point.
        mPositionUs = TimeUnit.MILLISECONDS.toMicros(position);
        mAudioSink.i();
    }

    @Override
    public void setVolume(float volume) {
        mAudioSink.a(volume);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    public void finish() {
        try {
            mAudioSink.c();
        } catch (AudioSink.WriteException e) {
            // The failure is only logged, so the check below still runs.
            Logger.c(e, "Error playing to end of stream");
        }
        if (mAudioSink.d()) {
            this.onAudioFlush();
        }
    }

}
