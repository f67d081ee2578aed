/*
 * Adapts a PublishSubject to ModelHolder, so each model the home presenter outputs is pushed into
 * that stream.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;

final class HomeEventForwarder implements ModelHolder
{
    private final PublishSubject subject;

    private HomeEventForwarder(PublishSubject subject)
    {
        this.subject = subject;
    }

    static ModelHolder create(PublishSubject subject)
    {
        return new HomeEventForwarder(subject);
    }

    @Override
    public void accept(Object model)
    {
        // Casts to HomeState, so any other model type fails here with ClassCastException.
        subject.onNext((HomeState) model);
    }
}
