/*
 * A list-row view that shows a Connect device as a title plus icon, circular progress and volume
 * images. When inflation finishes, it finds its children, builds three controllers that share one
 * icon style, and initializes each of them. It then refreshes its drawable state and applies view
 * effects to the title, icon and progress views. The drawable state adds active and selected
 * attributes when those flags are set, and presses are honoured only while pressable is true.
 * Rendering, drawable-state changes and state jumps are forwarded to one DrawableStateHelper bound
 * to this view.
 */
package com.spotify.mobile.android.connect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.CircleProgressController;
import unnamed.DeviceIconController;
import unnamed.DisplayUtils;
import unnamed.DrawableStateHelper;
import unnamed.IconController;
import unnamed.IconStyle;
import unnamed.ProgressController;
import unnamed.R;
import unnamed.RenderableView;
import unnamed.ViewEffects;
import unnamed.ViewState;
import unnamed.VolumeController;

/**
 * This view represents a Connect device in a variety of states.
 */
public class ConnectView extends LinearLayout implements RenderableView {

    private static final int[] ACTIVE_STATE = { R.attr.state_active };
    private static final int[] SELECTED_STATE = { R.attr.state_selected };

    private LinearLayout container;
    private TextView titleView;
    private IconController iconController;
    private ProgressController progressController;
    private VolumeController volumeController;
    private final DrawableStateHelper stateHelper = new DrawableStateHelper(this);

    private boolean pressable;
    private boolean active;
    private boolean selected;

    public ConnectView(Context context) {
        super(context);
    }

    public ConnectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConnectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        container = (LinearLayout) findViewById(R.id.container);
        titleView = (TextView) findViewById(R.id.title);

        ImageView iconView = (ImageView) findViewById(R.id.icon);
        ImageView circleProgressBar = (ImageView) findViewById(R.id.circle_progress);
        ImageView volumeView = (ImageView) findViewById(R.id.volume);

        // The 20dp size is converted to pixels for the current screen density, and that single
        // IconStyle is handed to all three controllers.
        final int iconSize = DisplayUtils.dpToPx(20.0F, getResources());
        IconStyle iconStyle = new IconStyle(getContext(), iconSize, R.color.connect_device_icon);
        progressController = new CircleProgressController(circleProgressBar, iconStyle);
        iconController = new DeviceIconController(iconView, iconStyle);
        volumeController = new VolumeController(volumeView, iconStyle);

        // Each controller is initialized only after all three have been built, and before the
        // drawable state is refreshed below.
        iconController.initialize();
        progressController.initialize();
        volumeController.initialize();

        // Forces onCreateDrawableState to run, so the active and selected flags are reflected in
        // the children's drawables.
        refreshDrawableState();

        ViewEffects.forRoot(this).withTextViews(titleView).withImageViews(iconView, circleProgressBar).apply();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // increase if new states are added
        final int specialStateCount = 2;
        // The parent allocates two extra slots, one for ACTIVE_STATE and one for SELECTED_STATE,
        // so both can be merged into the array without running out of room.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + specialStateCount);

        if (active) {
            mergeDrawableStates(drawableState, ACTIVE_STATE);
        }
        if (selected) {
            mergeDrawableStates(drawableState, SELECTED_STATE);
        }

        return drawableState;
    }

    /**
     * Only lets the root view be pressed when it is pressable.
     */
    @Override
    public void setPressed(boolean pressed) {
        // While pressable is false, press changes are dropped and the row keeps its unpressed
        // look.
        if (pressable) {
            super.setPressed(pressed);
        }
    }

    /**
     * Delegate rendering to the state helper.
     */
    @Override
    public void render(ViewState state) {
        stateHelper.render(state);
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        // After the framework jumps this view's own drawables, the helper also skips to its final
        // state instead of animating.
        stateHelper.jumpToCurrentState();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // The helper reacts only after the superclass has applied the new state to this view's
        // drawables.
        stateHelper.onDrawableStateChanged();
    }
}
