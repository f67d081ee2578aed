/*
 * Fragment that shows the station dial and wires it to a Mobius loop controller. When the view is
 * created, the controller in mStationMac is bound so that each model is mapped to view data and
 * pushed to the StationListView. Clicks, revive toggles, focus changes and active-station clicks
 * go back to the loop as StationListEvents, whether they come from the view or from
 * notifyActiveStationClicked. The outer click listener and the stations-changed listener are told
 * along the way. The title and subtitle together become the view's content description.
 */
package com.spotify.zerotap.app.stationslist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobius.Connection;
import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.extras.Connectables;
import com.spotify.mobius.functions.Consumer;
import com.spotify.zerotap.R;
import com.spotify.zerotap.app.features.stationslist.view.station.StationListView;
import com.spotify.zerotap.app.stationslist.model.Station;
import com.spotify.zerotap.app.stationslist.model.StationListModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import unnamed.ControllerBinder;
import unnamed.InjectableFragment;
import unnamed.StationListEvent;
import unnamed.StationListViewData;
import unnamed.StationListViewDataMapper;
import unnamed.StationListViewListener;
import unnamed.StationsChange;

@Keep
public class StationsListFragment extends InjectableFragment {

  public interface StationClickListener {
    void onStationClick(Station station);
  }

  /**
   * Read in onViewCreated, so it has to be set before the view is created.
   */
  public MobiusLoop.Controller<StationListModel, StationListEvent> mStationMac;

  private StationsListFragment.StationClickListener mListener;
  /**
   * Lets notifyActiveStationClicked reach the loop: each value emitted while a connection is live
   * becomes an activeStationClicked event, and emissions with no connection live are dropped
   * because a PublishSubject keeps nothing.
   */
  private final PublishSubject<Boolean> mActiveStationClickedSubject = PublishSubject.create();

  /**
   * Called when the controller connects. It routes view callbacks into eventConsumer and returns a
   * Connection whose accept draws the view data. Its dispose detaches both the view listener and
   * the subject subscription, so no events reach a disposed consumer.
   */
  private Connection<StationListViewData> connect(
      final Consumer<StationListEvent> eventConsumer, StationListView view) {
    view.setListener(
        new StationListViewListener() {
          @Override
          public void onStationClicked(Station station) {
            // The event goes to the loop first; then the outer listener, if one is set, gets the
            // full Station.
            eventConsumer.accept(StationListEvent.stationClicked(station.id()));
            if (mListener != null) {
              mListener.onStationClick(station);
            }
          }

          @Override
          public void onStationRevived(Station station, boolean revived) {
            eventConsumer.accept(StationListEvent.stationRevived(station.id(), revived));
          }

          @Override
          public void onActiveStationClicked() {
            eventConsumer.accept(StationListEvent.activeStationClicked());
          }

          @Override
          public void onStationFocused(Station station) {
            eventConsumer.accept(StationListEvent.stationFocused(station.id()));
          }
        });

    final Disposable patternDisposable =
        mActiveStationClickedSubject.subscribe(
            activeStationClicked -> eventConsumer.accept(StationListEvent.activeStationClicked()),
            throwable -> Logger.e(throwable, "Error with active station listener"));

    return new Connection<StationListViewData>() {
      @Override
      public void accept(StationListViewData value) {
        // View data with no station list is skipped entirely, so the dial keeps its previous
        // stations and the stations-changed listener is not told.
        if (value.stations() == null) {
          return;
        }
        view.setStations(value.stations(), value.activeStation());
        if (mStationsChangedListener != null) {
          // Only the count is passed on: a list of 5 stations gives a StationsChange built from 5.
          mStationsChangedListener.onStationsChanged(new StationsChange(value.stations().size()));
        }
      }

      @Override
      public void dispose() {
        view.setListener(null);
        patternDisposable.dispose();
      }
    };
  }

  private StationListViewData render(StationListModel model) {
    return StationListViewDataMapper.map(model, requireContext());
  }

  /**
   * The layout's root view must be a StationListView, otherwise this cast throws
   * ClassCastException.
   */
  private Connection bind(View view, Consumer consumer) {
    return connect(consumer, (StationListView) view);
  }

  public void notifyActiveStationClicked() {
    mActiveStationClickedSubject.onNext(true);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_stations_list, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Applies any title or subtitle set before the view existed, since updateLabel does nothing
    // without a view.
    updateLabel();
    // contramap puts render in front of the connection, so each model becomes view data before the
    // view sees it; render calls requireContext, which throws if the fragment is not attached.
    ControllerBinder.from(this)
        .bind(
            mStationMac,
            Connectables.contramap(
                model -> render(model),
                consumer -> bind(view, consumer)));
  }

  /**
   * The setting is not stored: calls made while there is no view are lost and are not reapplied
   * later.
   */
  public void setHapticFeedbackEnabled(boolean enabled) {
    final View view = getView();

    if (view == null) {
      return;
    }

    view.setHapticFeedbackEnabled(enabled);
  }

  public void setListener(StationsListFragment.StationClickListener listener) {
    this.mListener = listener;
  }

  /**
   * Like setHapticFeedbackEnabled, this is ignored while no view exists, and the cast assumes the
   * root view is a StationListView.
   */
  public void setStationsWrapEnabled(final boolean wrapEnabled) {
    final View view = getView();

    if (view == null) {
      return;
    }

    ((StationListView) view).setStationsWrapEnabled(wrapEnabled);
  }

  /**
   * Told each time the dial is given a list of stations.
   */
  public interface OnStationsChangedListener {
    void onStationsChanged(StationsChange change);
  }

  private OnStationsChangedListener mStationsChangedListener;
  private String mTitle;
  private String mSubtitle;

  public void setOnStationsChangedListener(OnStationsChangedListener listener) {
    this.mStationsChangedListener = listener;
  }

  /**
   * The row the dial shows at the adapter position, or null while it has none there.
   */
  public View getStationView(int position) {
    final View view = getView();
    if (view == null) {
      return null;
    }
    RecyclerView.ViewHolder holder =
        ((StationListView) view).findViewHolderForAdapterPosition(position);
    return holder == null ? null : holder.itemView;
  }

  /**
   * The list's title and subtitle have no header on the dial: they label it for accessibility.
   */
  public void setTitle(String title) {
    this.mTitle = title;
    updateLabel();
  }

  public void setSubtitle(String subtitle) {
    this.mSubtitle = subtitle;
    updateLabel();
  }

  /**
   * Joins the labels: title "Rock" and subtitle "Chill" give "Rock, Chill". A null subtitle gives
   * just the title and a null title gives just the subtitle. When both are null the description is
   * cleared.
   */
  private void updateLabel() {
    final View view = getView();
    if (view != null) {
      view.setContentDescription(
          mSubtitle == null ? mTitle : mTitle == null ? mSubtitle : mTitle + ", " + mSubtitle);
    }
  }
}
