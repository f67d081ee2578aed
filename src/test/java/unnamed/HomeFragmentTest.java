package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.spotify.zerotap.R;
import com.spotify.zerotap.app.features.loggedin.home.view.station.StationListView;
import com.spotify.zerotap.app.service.ZeroTapService;
import com.spotify.zerotap.app.service.radio.model.RadioModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Home: the stations of the radio model show on the dial, and a tapped station is played. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private static final int CONTAINER = 0x7f7f0001;

    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Sup_Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }
    }

    public static class Host extends Fragment implements MainNavigator {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout frame = new FrameLayout(getContext());
            frame.setId(CONTAINER + 1);
            return frame;
        }

        @Override
        public void onViewCreated(View view, Bundle state) {
            getChildFragmentManager().beginTransaction().add(CONTAINER + 1, new HomeFragment()).commit();
        }

        public void showStationsScreen() {}
        public void showLikesScreen() {}
        public void showSettingsScreen() {}
        public void showProfileScreen() {}
        public void showQueueScreen() {}
        public void showHome() {}
    }

    static class Service extends Binder implements NowPlayingService {
        final List<String> started = new ArrayList<>();
        RadioModel model;

        public Subscription observeModel(ValueCallback<RadioModel> callback) {
            callback.onValue(model);
            return () -> { };
        }

        public void stopStation() {}
        public void startStation(String stationId) { started.add(stationId); }
        public void playTracks(List<RadioStation> stations, int index) {}
    }

    @Test
    public void tappedStationIsPlayed() {
        List<RadioStation> stations = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            stations.add(RadioStation.builder().setUri("station:" + i).setName("Station " + i).setSubtitle("")
                    .setSeedIds(Collections.<String>emptyList())
                    .setImage(StationImage.create("#FAFAFA", "#00897B", "#EEEEEE")).build());
        }
        Service service = new Service();
        service.model = RadioModel.defaultBuilder().setStations(stations).setPosition(0).getModel();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ZeroTapService.class), service);

        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(CONTAINER, new Host()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        StationListView dial = activity.findViewById(R.id.home_stations);
        assertEquals(View.VISIBLE, dial.getVisibility());
        assertEquals(3, dial.getAdapter().getItemCount());

        View third = dial.findViewHolderForAdapterPosition(2).itemView;
        float y = third.getTop() + third.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        dial.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, y, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, y, 0));
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }

        assertEquals(Collections.singletonList("station:2"), service.started);
    }
}
