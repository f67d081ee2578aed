/*
 * Runs an Android MediaCodec decoder and delivers its output as 16-bit samples to an
 * AudioController. Each writePacket call interleaves three steps: hand leftover samples to the
 * controller, enqueue the packet at most once, and pull a decoded block. A packet of length 0
 * starts draining, and mState moves from NORMAL to DRAINING to DRAINED as the end flag returns;
 * flush resets it to NORMAL. Decoded samples live in a reusable short array with a read position
 * and size, so samples the controller does not take carry over to the next call.
 */
package com.spotify.zerotap.esdk.audio;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.spotify.base.java.logging.Logger;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class MediaCodecProcessor {
  private final MediaCodec mCodec;
  private final int mSampleRate;
  private final int mChannelCount;
  private final MediaCodec.BufferInfo mBufferInfo;
  private ByteBuffer[] mInputBuffers;
  private ByteBuffer[] mOutputBuffers;
  private final AudioController mAudioController;

  // Store the decoded data, along with a position and size so we can support configurations where
  // the number of valid outputs per input is != 0 or 1.
  private int mOutPos;
  private int mOutSize;
  private short[] mOutData;

  /**
   * Once DRAINING, no more input is enqueued until flush; once DRAINED, writePacket stops pulling
   * output.
   */
  private int mState;
  private static final int STATE_NORMAL = 0;
  private static final int STATE_DRAINING = 1;
  private static final int STATE_DRAINED = 2;

  public MediaCodecProcessor(
      AudioController controller, MediaFormat format, int frameRate, int channelCount)
      throws IOException {
    mAudioController = controller;
    mSampleRate = frameRate;
    mChannelCount = channelCount;
    String mime = format.getString(MediaFormat.KEY_MIME);
    MediaCodec codec = MediaCodec.createDecoderByType(mime);
    try {
      codec.configure(format, null, null, 0);
      codec.start();
    } catch (RuntimeException e) {
      codec.release();
      throw e;
    }
    mBufferInfo = new MediaCodec.BufferInfo();
    getCodecBuffers(codec);
    mCodec = codec;
    mState = STATE_NORMAL;
  }

  /**
   * Discards undelivered samples and codec contents. If the codec flush throws, the exception is
   * caught and onAudioFlush is skipped.
   */
  public void flush() {
    mState = STATE_NORMAL;
    mOutSize = 0;
    mOutPos = 0;
    try {
      mCodec.flush();
      mAudioController.onAudioFlush();
    } catch (IllegalArgumentException | IllegalStateException ex) {
      Logger.c(ex, "Error flushing codec");
    }
  }

  /**
   * Loops until the controller stops taking samples, the codec has no output within 1 microsecond,
   * or draining completes. For a non-empty packet it returns whether the packet was enqueued; for
   * length 0 it returns whether draining has completed.
   */
  public boolean writePacket(byte[] data, int length) {
    boolean enqueued = false;
    while (true) {
      if (mOutPos != mOutSize) {
        int outSamples = mOutSize - mOutPos;
        // The controller returns how many samples it took; for example, with 1024 pending and 600
        // taken, mOutPos advances by 600 and the loop stops with 424 left for the next call.
        outSamples =
            mAudioController.onAudioDataDelivered(
                mOutData, mOutPos, outSamples, mSampleRate, mChannelCount);
        mOutPos += outSamples;
        if (mOutPos != mOutSize) {
          // Didn't all get consumed
          break;
        }
      }
      // enqueued keeps the same packet from being queued twice within one call.
      if (!enqueued && mState == STATE_NORMAL) {
        final int inputIndex = mCodec.dequeueInputBuffer(0);
        if (inputIndex >= 0) {
          ByteBuffer inBuf = getInputBuffer(inputIndex);
          ((Buffer) inBuf).clear();
          // An empty packet is queued as an end-of-stream marker instead of data.
          if (length != 0) {
            inBuf.put(data, 0, length);
            enqueued = true;
          } else {
            mState = STATE_DRAINING;
          }
          mCodec.queueInputBuffer(
              inputIndex, 0, length, 0, length == 0 ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
        }
      }
      if (mState == STATE_DRAINED) {
        break;
      }
      int outputIndex;
      // Buffer-changed and format-changed notices are absorbed here; any other result, including
      // try-again-later, leaves the inner loop.
      while (true) {
        outputIndex = mCodec.dequeueOutputBuffer(mBufferInfo, 1); // 1 microsecond timeout
        if (outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
          processOutputBuffersChanged();
        } else if (outputIndex != MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
          break;
        }
      }
      if (outputIndex >= 0) {
        // We have an available packet
        ByteBuffer outBuf = getOutputBuffer(outputIndex);
        int offset = mBufferInfo.offset;
        int size = mBufferInfo.size;
        // Size is in bytes and each sample takes two; for example, 4096 bytes give 2048 samples,
        // read in the buffer's byte order starting at offset.
        int samples = size >> 1;
        // Lazily grow the buffer if it wasn't big enough
        if (mOutData == null || mOutData.length < samples) {
          mOutData = new short[samples];
        }
        for (int offsetInFrame = 0; offsetInFrame < samples; offsetInFrame++) {
          mOutData[offsetInFrame] = outBuf.getShort(offsetInFrame * 2 + offset);
        }
        mOutPos = 0;
        mOutSize = samples;
        // Draining completes only when an output buffer carrying the end-of-stream flag arrives
        // after an empty input.
        if (mState == STATE_DRAINING
            && (mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
          mState = STATE_DRAINED;
        }
        mCodec.releaseOutputBuffer(outputIndex, true);
      } else {
        break;
      }
    }
    if (length == 0) {
      return mState == STATE_DRAINED;
    } else {
      return enqueued;
    }
  }

  /**
   * Flushes before release so that pending samples are dropped and the controller's onAudioFlush
   * still runs.
   */
  public void close() {
    flush();
    mCodec.release();
  }

  /**
   * Below Lollipop, buffers come from arrays fetched after start; on newer releases these arrays
   * stay null and buffers are fetched by index.
   */
  private void getCodecBuffers(MediaCodec codec) {
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
      mInputBuffers = codec.getInputBuffers();
      mOutputBuffers = codec.getOutputBuffers();
    }
  }

  private void processOutputBuffersChanged() {
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
      mOutputBuffers = mCodec.getOutputBuffers();
    }
  }

  private ByteBuffer getInputBuffer(int inputIndex) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      return mCodec.getInputBuffer(inputIndex);
    } else {
      return mInputBuffers[inputIndex];
    }
  }

  private ByteBuffer getOutputBuffer(int outputIndex) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      return mCodec.getOutputBuffer(outputIndex);
    } else {
      return mOutputBuffers[outputIndex];
    }
  }
}
