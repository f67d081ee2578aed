/*
 * RxJava consumer that hands each TrackState from the section stream to the now-playing
 * controller.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class SectionViewConsumer implements Consumer
{
    private final NowPlayingController sectionView;

    private SectionViewConsumer(NowPlayingController sectionView)
    {
        this.sectionView = sectionView;
    }

    static Consumer create(NowPlayingController sectionView)
    {
        return new SectionViewConsumer(sectionView);
    }

    @Override
    public void accept(Object model)
    {
        // The cast fails with ClassCastException for anything that is not a TrackState, and that
        // error ends the subscription through its error handler.
        sectionView.accept((TrackState) model);
    }
}
