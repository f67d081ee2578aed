/*
 * Feeds the player's interleaved 16-bit samples to an AudioTrack in streaming mode and keeps count
 * of how many are still queued in it. start lets deliveries through, and stop turns them away
 * again and releases the track. Pause, resume and flush act on the current track. The paused flag
 * also carries over to any track built later. Each method that changes state holds the instance
 * lock, and seek gets it through onAudioFlush.
 */
package com.spotify.zerotap.esdk.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Plays the player's 16-bit PCM through an AudioTrack. The track is built on the first delivery and
 * rebuilt when the sample rate or channel count changes; deliveries are written without blocking,
 * so the return value says how many samples were taken and the rest is offered again.
 */
public class AudioTrackController implements AudioController {
    private AudioTrack mAudioTrack;
    private int mSampleRate;
    private int mChannelCount;
    /**
     * Samples written to the current track since it was built or last flushed, counting shorts
     * across all channels; getSamplesInBuffers compares this with the head position to find what
     * is still queued.
     */
    private long mSamplesWritten;
    /**
     * Kept so that a track rebuilt after a format change starts at the last gain set rather than
     * full volume.
     */
    private float mVolume = 1.0f;
    private boolean mStarted;
    private boolean mPaused;

    @Override
    public synchronized int getPosition() {
        return mAudioTrack == null ? 0 : mAudioTrack.getPlaybackHeadPosition();
    }

    @Override
    public synchronized int getSamplesInBuffers() {
        if (mAudioTrack == null) {
            return 0;
        }
        // The head position counts frames, so multiplying by the channel count turns it into
        // samples. For example, with stereo, 8820 written and the head at 2000, 4000 samples have
        // played and 4820 remain queued. The long cast keeps the product from overflowing int.
        long played = (long) mAudioTrack.getPlaybackHeadPosition() * mChannelCount;
        return (int) Math.max(0, mSamplesWritten - played);
    }

    @Override
    public synchronized int onAudioDataDelivered(short[] samples, int offset, int sampleCount,
                                                 int sampleRate, int channelCount) {
        // Returning 0 tells the caller nothing was taken, so the same samples are offered again
        // later.
        if (!mStarted || sampleCount <= 0) {
            return 0;
        }
        // Releasing on a format change drops whatever the old track still held; the new track
        // starts empty at the new rate and channel count.
        if (mAudioTrack == null || sampleRate != mSampleRate || channelCount != mChannelCount) {
            releaseTrack();
            createTrack(sampleRate, channelCount);
        }
        int written = mAudioTrack.write(samples, offset, sampleCount, AudioTrack.WRITE_NON_BLOCKING);
        // A negative result is an AudioTrack error code, which is reported as nothing taken
        // instead of being added to the written count.
        if (written < 0) {
            return 0;
        }
        mSamplesWritten += written;
        return written;
    }

    @Override
    public synchronized void onAudioFlush() {
        if (mAudioTrack == null) {
            return;
        }
        // AudioTrack drops its buffered data only while paused or stopped.
        mAudioTrack.pause();
        mAudioTrack.flush();
        // The flush empties the queue, so the written count is set to what has been played, and
        // getSamplesInBuffers then returns 0.
        mSamplesWritten = (long) mAudioTrack.getPlaybackHeadPosition() * mChannelCount;
        if (!mPaused) {
            mAudioTrack.play();
        }
    }

    @Override
    public synchronized void onAudioPaused() {
        mPaused = true;
        if (mAudioTrack != null) {
            mAudioTrack.pause();
        }
    }

    @Override
    public synchronized void onAudioResumed() {
        mPaused = false;
        if (mAudioTrack != null) {
            mAudioTrack.play();
        }
    }

    /**
     * Audio buffered for the old position is dropped.
     */
    @Override
    public void seek(int playbackPos) {
        onAudioFlush();
    }

    @Override
    public synchronized void setVolume(float gain) {
        mVolume = gain;
        if (mAudioTrack != null) {
            mAudioTrack.setVolume(gain);
        }
    }

    @Override
    public synchronized void start() {
        mStarted = true;
    }

    @Override
    public synchronized void stop() {
        mStarted = false;
        // mPaused is left as it is, so after the next start a newly built track stays paused if
        // the last call was onAudioPaused.
        releaseTrack();
    }

    private void createTrack(int sampleRate, int channelCount) {
        // Any channel count other than 1 is set up as stereo.
        int channelMask = channelCount == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        int minBufferBytes = AudioTrack.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
        // Multiplying by two bytes per 16-bit sample turns the sample count into bytes, and the
        // larger of this and the platform minimum is used.
        int bufferBytes = Math.max(minBufferBytes, AUDIO_BUFFER_SIZE_SAMPLES * 2);
        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelMask,
                AudioFormat.ENCODING_PCM_16BIT, bufferBytes, AudioTrack.MODE_STREAM);
        mSampleRate = sampleRate;
        mChannelCount = channelCount;
        // A new track's head starts at zero, so the written count restarts with it to keep the
        // queued-sample sum right.
        mSamplesWritten = 0;
        mAudioTrack.setVolume(mVolume);
        if (!mPaused) {
            mAudioTrack.play();
        }
    }

    private void releaseTrack() {
        if (mAudioTrack != null) {
            mAudioTrack.release();
            mAudioTrack = null;
        }
    }
}
