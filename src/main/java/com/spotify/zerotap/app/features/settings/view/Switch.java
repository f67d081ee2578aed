/*
 * A SwitchCompat that remembers its change listener. setCheckedSilently can then change the
 * checked state without notifying it, by detaching and reattaching the listener around setChecked.
 */
package com.spotify.zerotap.app.features.settings.view;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class Switch extends SwitchCompat {

    /**
     * Copy of the last listener passed in, used to restore it after a silent change.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public Switch(Context context) {
        super(context);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Switch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * When exceptThisOne is false, the listener is detached around setChecked. For example, (true,
     * false) on an unchecked switch checks it with no callback. When it is true, setChecked runs
     * with the listener attached, so a real change fires it.
     */
    public void setCheckedSilently(boolean checked, boolean exceptThisOne) {
        if (!exceptThisOne) {
            super.setOnCheckedChangeListener(null);
            setChecked(checked);
            super.setOnCheckedChangeListener(checkedChangeListener);
        } else {
            setChecked(checked);
        }
    }
}
