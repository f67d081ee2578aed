/*
 * Adapts the resume-playback sink to a Consumer and forwards each ResumePlayback command
 * unchanged. create is the way to build one.
 */
package unnamed;

final class TrackStateAdapter implements Consumer<ResumePlayback> {
  private final Sink<ResumePlayback> sink;

  private TrackStateAdapter(Sink<ResumePlayback> sink) {
    this.sink = sink;
  }

  static Consumer<ResumePlayback> create(Sink<ResumePlayback> sink) {
    return new TrackStateAdapter(sink);
  }

  @Override public void accept(ResumePlayback trackState) {
    this.sink.accept(trackState);
  }
}
