/*
 * Wraps an Android MediaCodec decoder for one stream: compressed packets go in, and decoded bytes
 * come out into a single pending buffer that is handed to the audio controller, cast to
 * ExperimentalAudioSinkController. Each writePacket first offers the pending output to the sink,
 * then enqueues the new packet, and then dequeues the next decoded block, but only once the
 * pending buffer is empty. finishStream keeps feeding the sink and refilling from dequeue until
 * nothing is ready, and close releases the codec. Below Lollipop, codec buffers come from cached
 * arrays; from Lollipop on, they are fetched by index.
 */
package com.spotify.esdk.audio;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.google.android.exoplayer2.audio.AudioSink;
import com.spotify.base.java.logging.Logger;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ExperimentalMediaCodecProcessor {
  private final MediaCodec mCodec;
  private final MediaCodec.BufferInfo mBufferInfo;
  private ByteBuffer[] mInputBuffers;
  private ByteBuffer[] mOutputBuffers;
  private final AudioController mAudioController;
  /**
   * Decoded bytes the sink has not yet taken. It is null before the first dequeue and whenever
   * dequeue finds nothing ready; its remaining count is what the sink still has to consume.
   */
  private ByteBuffer mOutput;

  /**
   * If the codec fails to configure or start, it is released before the exception propagates, and
   * mCodec is assigned only after start succeeds.
   */
  ExperimentalMediaCodecProcessor(AudioController controller, MediaFormat format)
      throws IOException {
    mAudioController = controller;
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
    // Must run after start, because the pre-Lollipop buffer arrays are only valid once the codec
    // is started.
    getCodecBuffers(codec);
    mCodec = codec;
  }

  /**
   * Returns whether the codec accepted the packet; false means no input slot was free and nothing
   * was copied. Output decoded here reaches the sink only on the next writePacket or in
   * finishStream.
   */
  public boolean writePacket(byte[] data, int length)
      throws AudioSink.WriteException, AudioSink.InitializationException {
    // if there's some data waiting to be played
    if (mOutput != null && mOutput.remaining() > 0) {
      ((ExperimentalAudioSinkController) mAudioController).handleBuffer(mOutput);
    }

    boolean enqueued = enqueue(ByteBuffer.wrap(data, 0, length));

    // dequeue the next decoded output into mOutput
    if (mOutput == null || mOutput.remaining() == 0) {
      mOutput = dequeue();
    }
    return enqueued;
  }

  /**
   * A zero timeout means this never blocks. The packet is queued with presentation time 0 and no
   * flags, so end of stream is never signalled from here.
   */
  public boolean enqueue(ByteBuffer buffer) {
    final int inputIndex = mCodec.dequeueInputBuffer(0);
    boolean enqueued = false;
    if (inputIndex >= 0) {
      enqueued = true;
      ByteBuffer inBuf = getInputBuffer(inputIndex);
      final int inBufSize = buffer.remaining();
      ((Buffer) inBuf).clear();
      inBuf.put(buffer);
      ((Buffer) inBuf).rewind();
      mCodec.queueInputBuffer(inputIndex, 0, inBufSize, 0, 0);
    }
    return enqueued;
  }

  /**
   * Polls without waiting and absorbs buffer-changed and format-changed notices by looping again.
   * It returns either a copy of one decoded block or null when nothing is ready; any other
   * negative code throws UnsupportedOperationException.
   */
  public ByteBuffer dequeue() {
    int outputIndex;
    while (true) {
      outputIndex = mCodec.dequeueOutputBuffer(mBufferInfo, 0);
      if (outputIndex >= 0) {
        // We have an available packet
        ByteBuffer outBuf = getOutputBuffer(outputIndex);
        // Copies into a heap buffer so the codec buffer can be released at once; for example, size
        // 4096 at offset 0 yields a buffer with position 0 and 4096 bytes remaining.
        ByteBuffer data = ByteBuffer.allocate(mBufferInfo.size);
        ((Buffer) outBuf).position(mBufferInfo.offset);
        outBuf.get(data.array(), 0, mBufferInfo.size);
        mCodec.releaseOutputBuffer(outputIndex, true);
        return data;
      } else if (outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
        processOutputBuffersChanged();
      } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
        // ignored; keep polling
      } else if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
        return null;
      } else {
        throw new UnsupportedOperationException();
      }
    }
  }

  /**
   * Returns once the sink has taken everything and dequeue finds no more ready output. A failing
   * handleBuffer is logged and ends the loop, so a sink that keeps failing cannot hang the caller.
   */
  public void finishStream() {
    while (mOutput != null && mOutput.remaining() > 0) {
      // write all our decoded data to the AudioSink
      try {
        ((ExperimentalAudioSinkController) mAudioController).handleBuffer(mOutput);
      } catch (Exception ex) {
        Logger.c(ex, "Error handling buffer");
        break;
      }
      // Refills only after the sink has emptied the current block; if bytes are left, the loop
      // offers the same buffer again.
      if (mOutput.remaining() == 0) {
        mOutput = dequeue();
      }
    }
  }

  /**
   * Releases the codec without draining, so any output still in mOutput is not delivered.
   */
  public void close() {
    mCodec.release();
  }

  /**
   * Below Lollipop, buffers are looked up through arrays fetched from the codec; on newer releases
   * these arrays stay null.
   */
  private void getCodecBuffers(MediaCodec codec) {
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
      mInputBuffers = codec.getInputBuffers();
      mOutputBuffers = codec.getOutputBuffers();
    }
  }

  /**
   * Runs on INFO_OUTPUT_BUFFERS_CHANGED, after which the previously fetched output array must not
   * be used.
   */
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
