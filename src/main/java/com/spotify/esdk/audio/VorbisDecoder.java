/*
 * Decodes a Vorbis stream through the shared MediaCodecProcessor, which is built lazily on the
 * first packet. It uses the sample rate and channel count from the csd-0 identification header
 * plus both setup blocks. Receiving any codec-specific data closes a running processor, so the
 * next packet rebuilds it with the new setup. flush, close and writePacket forward to the
 * processor, while finishStream does nothing.
 */
package com.spotify.esdk.audio;

import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

import com.google.android.exoplayer2.extractor.VorbisUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.spotify.zerotap.esdk.audio.AudioController;
import com.spotify.zerotap.esdk.audio.AudioDecoder;
import com.spotify.zerotap.esdk.audio.MediaCodecProcessor;

public class VorbisDecoder implements AudioDecoder {
  private MediaCodecProcessor mMediaCodecProcessor;
  private final AudioController mAudioController;
  private byte[] mCsd0;
  private byte[] mCsd1;

  public VorbisDecoder(AudioController controller) {
    mAudioController = controller;
  }

  @Override
  public void setCodecSpecificData(String id, byte[] content) {
    switch (id) {
      case "csd-0":
        mCsd0 = content;
        break;
      case "csd-1":
        mCsd1 = content;
        break;
      default:
        break;
    }
    // Closing here makes maybeInitCodec build a new codec with the updated setup; the close also
    // discards the processor's pending samples.
    if (mMediaCodecProcessor != null) {
      mMediaCodecProcessor.close();
      mMediaCodecProcessor = null;
    }
  }

  /**
   * Requires csd-0 and csd-1 to be set first; creating the decoder can throw IOException.
   */
  private void maybeInitCodec() throws IOException {
    if (mMediaCodecProcessor == null) {
      VorbisUtil.VorbisIdHeader vorbisIdHeader =
          VorbisUtil.readVorbisIdentificationHeader(new ParsableByteArray(mCsd0));
      // The header's sample rate is narrowed to int and serves both as the format rate and as the
      // rate reported with each delivered block.
      int frameRate = (int) vorbisIdHeader.sampleRate;
      int channels = vorbisIdHeader.channels;
      MediaFormat format = MediaFormat.createAudioFormat("audio/vorbis", frameRate, channels);
      format.setByteBuffer("csd-0", ByteBuffer.wrap(mCsd0));
      format.setByteBuffer("csd-1", ByteBuffer.wrap(mCsd1));
      mMediaCodecProcessor =
          new MediaCodecProcessor(mAudioController, format, frameRate, channels);
    }
  }

  @Override
  public void flush() {
    // Before the first packet there is no processor, so there is nothing to flush.
    if (mMediaCodecProcessor == null) {
      return;
    }
    mMediaCodecProcessor.flush();
  }

  /**
   * Returns the processor's result: for a non-empty packet, whether it was accepted; for length 0,
   * whether end of stream has finished draining.
   */
  @Override
  public boolean writePacket(byte[] audio, int size) throws IOException {
    maybeInitCodec();
    return mMediaCodecProcessor.writePacket(audio, size);
  }

  @Override
  public void close() {
    if (mMediaCodecProcessor == null) {
      return;
    }
    mMediaCodecProcessor.close();
    mMediaCodecProcessor = null;
  }

  @Override
  public void finishStream() {}
}
