/*
 * A toolbar view with a title between two text actions, built as a FrameLayout wrapping a toolbar
 * layout from a factory. The constructor sizes both action views and the layout to the theme's
 * action bar size and adds the layout as a child. It passes the first action with the START side
 * and the second with the END side, each with its own id. Only then does it read and apply the
 * UiComponentsToolbar attributes. The title view is owned by the toolbar layout, and the action
 * and title setters forward to the delegate's default implementation with this view as the target.
 */
package com.spotify.zerotap.view.uicomponents.toolbars.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.spotify.android.glue.components.toolbar.GlueToolbarLayout;
import com.spotify.android.glue.components.toolbar.ToolbarSide;
import com.spotify.zerotap.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ThemeUtils;
import unnamed.TitleAndTwoActionsDelegate;
import unnamed.ToolbarFactory;

/**
 * A toolbar with a title and two actions, one at the start and one at the end. Use [setTitle] to
 * set the title, and call [setAction1ClickListener] and [setAction2ClickListener] to set up an action.
 * <p>
 * This View depends on GlueComponents.
 * </p>
 */
@SuppressLint("CustomViewStyleable")
public final class TitleAndTwoActionsToolbar extends FrameLayout implements TitleAndTwoActionsDelegate
{
    /**
     * Action passed with ToolbarSide.START; created in the constructor and returned by both
     * getAction1View and getAction1.
     */
    public final TextView action1;
    /**
     * Action passed with ToolbarSide.END; returned by both getAction2View and getAction2.
     */
    public final TextView action2;
    public final GlueToolbarLayout glueToolbarLayout;

    // Bits set in mask select the arguments that fall back to their defaults.
    public TitleAndTwoActionsToolbar(Context paramContext, AttributeSet paramAttr, int paramStyle, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4, used by the two-argument constructor, keeps paramAttr and sets
        // paramStyle to 0.
        this(paramContext, (mask & 2) != 0 ? null : paramAttr, (mask & 4) != 0 ? 0 : paramStyle);
    }

    public TitleAndTwoActionsToolbar(Context paramContext, AttributeSet paramAttr) {
        this(paramContext, paramAttr, 0, 4, null);
    }

    public TitleAndTwoActionsToolbar(Context paramContext, AttributeSet paramAttr, int paramStyle) {
        super(paramContext, paramAttr, paramStyle);
        // Height comes only from the theme's action bar size; no icon size attribute or minimum is
        // applied here.
        int actionBarSize = ThemeUtils.getActionBarSize(paramContext);
        this.action1 = ToolbarFactory.createTextView(paramContext, actionBarSize);
        this.action2 = ToolbarFactory.createTextView(paramContext, actionBarSize);
        this.glueToolbarLayout =ToolbarFactory.createGlueToolbarLayout(paramContext, actionBarSize, 0, 0, 12, null);
        this.addView(glueToolbarLayout);
        glueToolbarLayout.a(ToolbarSide.START, action1, R.id.toolbar_action_start);
        glueToolbarLayout.a(ToolbarSide.END, action2, R.id.toolbar_action_end);
        // Read after the children are attached, so applyAttributes can reach both actions and the
        // title view.
        TypedArray typedArray = paramContext.obtainStyledAttributes(paramAttr, R.styleable.UiComponentsToolbar, paramStyle, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…Toolbar, defStyleAttr, 0)");
        this.applyAttributes(typedArray);
        typedArray.recycle();
    }

    @Override
    public TextView getAction1View() {
        return this.action1;
    }

    @Override
    public TextView getAction2View() {
        return this.action2;
    }

    @Override
    public TextView getTitleView() {
        // The title TextView is fetched from the toolbar layout on each call rather than held in a
        // field.
        TextView textView = glueToolbarLayout.getTextView();
        Intrinsics.checkNotNullExpressionValue(textView, "glueToolbarLayout.textView");
        return textView;
    }

    public void applyAttributes(TypedArray typedArray) {
        TitleAndTwoActionsDelegate.DefaultImpls.applyAttributes(this, typedArray);
    }

    public final TextView getAction1() {
        return action1;
    }

    public final TextView getAction2() {
        return action2;
    }

    public final GlueToolbarLayout getGlueToolbarLayout() {
        return glueToolbarLayout;
    }

    public void setAction1ClickListener(Function1<? super View, Unit> listener) {
        // The listener is a Kotlin function type taking a View; Java callers must return
        // Unit.INSTANCE from it.
        TitleAndTwoActionsDelegate.DefaultImpls.setAction1ClickListener(this, listener);
    }

    public void setAction1StringRes(int res) {
        TitleAndTwoActionsDelegate.DefaultImpls.setAction1StringRes(this, res);
    }

    public void setAction1Text(String string) {
        TitleAndTwoActionsDelegate.DefaultImpls.setAction1Text(this, string);
    }

    public void setAction2ClickListener(Function1<? super View, Unit> listener) {
        TitleAndTwoActionsDelegate.DefaultImpls.setAction2ClickListener(this, listener);
    }

    public void setAction2StringRes(int res) {
        TitleAndTwoActionsDelegate.DefaultImpls.setAction2StringRes(this, res);
    }

    public void setAction2Text(String string) {
        TitleAndTwoActionsDelegate.DefaultImpls.setAction2Text(this, string);
    }

    public void setTitle(String string) {
        TitleAndTwoActionsDelegate.DefaultImpls.setTitle(this, string);
    }

    public void setTitleStringRes(int res) {
        TitleAndTwoActionsDelegate.DefaultImpls.setTitleStringRes(this, res);
    }
}
