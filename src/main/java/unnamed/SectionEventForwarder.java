/*
 * Adapts a PublishSubject to ModelHolder, so the now-playing presenter's TrackState output becomes
 * a stream.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;

final class SectionEventForwarder implements ModelHolder
{
    private final PublishSubject subject;

    private SectionEventForwarder(PublishSubject subject)
    {
        this.subject = subject;
    }

    static ModelHolder create(PublishSubject subject)
    {
        return new SectionEventForwarder(subject);
    }

    @Override
    public void accept(Object model)
    {
        // Casts to TrackState, so any other model throws ClassCastException.
        subject.onNext((TrackState) model);
    }
}
