/*
 * Declares the audio output side that decoders feed: decoded 16-bit samples arrive through
 * onAudioDataDelivered, and the shared constants set buffer sizes and channel counts for decoders
 * such as AacDecoder.
 */
package com.spotify.zerotap.esdk.audio;

public interface AudioController {
    /**
     * AacDecoder passes this channel count to both its MediaFormat and its MediaCodecProcessor.
     */
    int DEFAULT_CHANNEL_COUNT = 2;
    int AUDIO_BUFFER_SIZE_FRAMES = 2048;
    /**
     * Frames times channels: 2048 × 2 = 4096 samples per buffer.
     */
    int AUDIO_BUFFER_SIZE_SAMPLES = (AUDIO_BUFFER_SIZE_FRAMES * DEFAULT_CHANNEL_COUNT);
    /**
     * 200 × 1024 = 204800, passed as the sink buffer size in
     * ExperimentalAudioSinkController.configure.
     */
    int AUDIO_BUFFER_CAPACITY = 200 * 1024;

    int getPosition();

    int getSamplesInBuffers();

    int onAudioDataDelivered(short[] samples, int offset, int sampleCount, int sampleRate, int channelCount);

    void onAudioFlush();

    void onAudioPaused();

    void onAudioResumed();

    void seek(int playbackPos);

    void setVolume(float gain);

    void start();

    void stop();
}
