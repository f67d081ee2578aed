/*
 * Decodes a Vorbis stream by collecting the two codec-specific setup blocks, then building an
 * ExperimentalMediaCodecProcessor on the first packet. The sample rate and channel count for it
 * are read from the identification header in csd-0. Packets pass straight to that processor, and
 * the sink controller is configured once, right after the processor is built. finishStream drains
 * the processor and then calls finish on the controller; close releases the processor and resets
 * the controller with onAudioFlush.
 */
package com.spotify.esdk.audio;

import android.media.MediaFormat;

import java.nio.ByteBuffer;

import unnamed.ByteArrayReader;

public class ExperimentalVorbisDecoder implements AudioDecoder {
  private ExperimentalMediaCodecProcessor mMediaCodecProcessor;
  private final AudioController mAudioController;
  private byte[] mCsd0;
  private byte[] mCsd1;

  public ExperimentalVorbisDecoder(AudioController controller) {
    mAudioController = controller;
  }

  /**
   * Ids other than csd-0 and csd-1 are ignored. New data does not rebuild a running processor, so
   * it only takes effect before the first packet.
   */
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
  }

  /**
   * Both csd blocks must be set before the first writePacket; csd-0 is parsed for the header, and
   * both are wrapped unchanged into the format.
   */
  private void maybeInitCodec() throws Exception {
    if (mMediaCodecProcessor == null) {
      VorbisUtil.VorbisIdHeader vorbisIdHeader =
          VorbisUtil.readVorbisIdentificationHeader(new ByteArrayReader(mCsd0));
      int frameRate = (int) vorbisIdHeader.sampleRate;
      int channels = vorbisIdHeader.channels;
      MediaFormat format = MediaFormat.createAudioFormat("audio/vorbis", frameRate, channels);
      format.setByteBuffer("csd-0", ByteBuffer.wrap(mCsd0));
      format.setByteBuffer("csd-1", ByteBuffer.wrap(mCsd1));
      mMediaCodecProcessor = new ExperimentalMediaCodecProcessor(mAudioController, format);
      ((ExperimentalAudioSinkController) mAudioController).configure(channels, frameRate);
    }
  }

  /**
   * Only notifies the controller; the codec and its pending output are left as they are.
   */
  @Override
  public void flush() {
    mAudioController.onAudioFlush();
  }

  @Override
  public boolean writePacket(byte[] audio, int size) throws Exception {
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
    mAudioController.onAudioFlush();
  }

  @Override
  public void finishStream() {
    if (mMediaCodecProcessor != null) {
      mMediaCodecProcessor.finishStream();
    }
    ((ExperimentalAudioSinkController) mAudioController).finish();
  }
}
