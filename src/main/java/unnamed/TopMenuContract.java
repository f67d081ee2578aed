package unnamed;

import com.google.common.base.Optional;

/**
 * The home screen's top bar: a tint, the remote device title, an unread count and the
 * selectable (connect) state. Clicks go to the {@link TopMenuListener}.
 */
public interface TopMenuContract {
    void setBackgroundTint(int tint);

    void setListener(TopMenuListener listener);

    void setTitle(Optional<String> name);

    void setCount(int count);

    void hideCount();

    void setSelectableActivated(boolean activated);

    interface TopMenuListener {
        void onMenuClicked();

        void onActionClicked();

        void onFirstClicked();

        void onSelectableClicked();
    }
}
