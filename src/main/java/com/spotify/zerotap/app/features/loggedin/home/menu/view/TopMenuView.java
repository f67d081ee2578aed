/*
 * Shows the top menu bar and forwards its four click targets to an optional TopMenuListener, with
 * a null listener dropping clicks. Setters let the owner change visibility, enabled state, the
 * remote-device title, an unread count and the background tint. enabledState, set by
 * setEnabledState, gates setTitle: while it is false, setTitle changes nothing. The three views
 * that setEnabledState toggles are shown and hidden as a group.
 */
package com.spotify.zerotap.app.features.loggedin.home.menu.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.google.common.base.Optional;
import com.spotify.zerotap.R;

import java.util.Locale;

import unnamed.ColorMath;
import unnamed.TopMenuContract;

public class TopMenuView extends ConstraintLayout implements TopMenuContract  {
    @Nullable
    private TopMenuContract.TopMenuListener listener;
    private Button menuButton;
    private View firstView;
    private TextView countView;
    private View selectableView;
    private TextView titleView;
    private ImageView iconView;
    /**
     * Defaults to false, so setTitle does nothing until setEnabledState(true) is called.
     */
    private boolean enabledState;

    public TopMenuView(Context context) {
        super(context);
        this.initViews(context);
    }

    public TopMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context);
    }

    public TopMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews(context);
    }

    private void initViews(Context context) {
        // The bar fills the parent's width and wraps its content's height, regardless of what the
        // inflating layout asks for.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.top_menu_view, this);
        this.menuButton = (Button)this.findViewById(R.id.add_stations_button);
        // The icon is loaded through AppCompatResources so vector drawables work, then placed on
        // the button's start side at its intrinsic size.
        Drawable drawable = AppCompatResources.getDrawable(this.getContext(), R.drawable.add_stations_icon);
        this.menuButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        View actionView = this.findViewById(R.id.side_menu_button);
        // requireViewById throws if the layout lacks these ids, whereas the plain findViewById
        // lookups would yield null and fail later on first use.
        this.firstView = ViewCompat.requireViewById(this, R.id.inbox_button);
        this.countView = (TextView) ViewCompat.requireViewById(this, R.id.unread_inbox_count);
        this.selectableView = this.findViewById(R.id.connect_or_car_button);
        this.titleView = (TextView)this.findViewById(R.id.remote_device_name);
        this.iconView = (ImageView)this.findViewById(R.id.remote_device_icon);
        this.menuButton.setOnClickListener(view -> {
            this.onMenuButtonClicked(view);
        });
        actionView.setOnClickListener(view -> {
            this.onActionClicked(view);
        });
        this.firstView.setOnClickListener(view -> {
            this.onFirstClicked(view);
        });
        this.selectableView.setOnClickListener(view -> {
            this.onSelectableClicked(view);
        });
    }

    private void onMenuButtonClicked(View view) {
        if (this.listener != null) {
            this.listener.onMenuClicked();
        }
    }

    private void onActionClicked(View view) {
        if (this.listener != null) {
            this.listener.onActionClicked();
        }
    }

    private void onFirstClicked(View view) {
        if (this.listener != null) {
            this.listener.onFirstClicked();
        }
    }

    private void onSelectableClicked(View view) {
        if (this.listener != null) {
            this.listener.onSelectableClicked();
        }
    }

    public void setMenuButtonVisible(boolean visible) {
        this.menuButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMenuButtonEnabled(boolean enabled) {
        this.menuButton.setEnabled(enabled);
    }

    public void setFirstEnabled(boolean enabled) {
        // The enabled flag is applied only while the view is visible; a call made while it is
        // hidden is lost and not replayed when it becomes visible again.
        if (this.firstView.getVisibility() == View.VISIBLE) {
            this.firstView.setEnabled(enabled);
        }
    }

    public View getMenuButton() {
        return this.menuButton;
    }

    public void setFirstVisible(boolean visible) {
        this.firstView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Turning the state off hides the selectable button, title and icon together; turning it on
     * shows all three, even before any title has been set.
     */
    public void setEnabledState(boolean isEnabled) {
        this.enabledState = isEnabled;
        this.selectableView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        this.titleView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        this.iconView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBackgroundTint(int tint) {
        // The same tint is used twice: raw as the bar background, and adjusted by ColorMath.tint
        // with factor 0.6 for the icon filter and the title background.
        int lighterTint = ColorMath.tint(tint, 0.6F);
        this.setBackgroundColor(tint);
        this.iconView.setColorFilter(lighterTint);
        this.titleView.setBackgroundColor(lighterTint);
    }

    @Override
    public void setListener(@Nullable TopMenuContract.TopMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void setTitle(Optional<String> nameOptional) {
        // When a name is present, it is formatted into the remote device string and the title and
        // icon are shown; when it is absent, both are hidden.
        if (this.enabledState) {
            if (nameOptional.isPresent()) {
                String name = nameOptional.get();
                this.titleView.setText(this.getResources().getString(R.string.remote_device_name_format, name));
                this.titleView.setVisibility(View.VISIBLE);
                this.iconView.setVisibility(View.VISIBLE);
            } else {
                this.titleView.setVisibility(View.GONE);
                this.iconView.setVisibility(View.GONE);
            }

            // The selectable button's selected state mirrors whether a name is present,
            // independent of setSelectableActivated.
            this.selectableView.setSelected(nameOptional.isPresent());
        }
    }

    @Override
    public void setCount(int count) {
        this.countView.setVisibility(View.VISIBLE);
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is; for example, 12 is
        // shown as 12.
        this.countView.setText(String.format(Locale.ENGLISH, "%d", count));
    }

    @Override
    public void hideCount() {
        this.countView.setVisibility(View.GONE);
    }

    @Override
    public void setSelectableActivated(boolean activated) {
        this.selectableView.setActivated(activated);
    }
}
