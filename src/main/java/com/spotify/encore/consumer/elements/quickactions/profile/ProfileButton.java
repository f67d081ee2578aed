/*
 * A clickable face-pile view that implements the Profile element. render maps profile items to
 * face-pile items through FacePileMapper and draws them with the Picasso instance held in a field.
 * onEvent turns clicks into Unit events. render passes whatever Picasso was last set, which is
 * null until setPicasso is called.
 */
package com.spotify.encore.consumer.elements.quickactions.profile;

import android.content.Context;
import android.util.AttributeSet;

import com.spotify.encore.consumer.elements.R;
import com.spotify.libs.facepile.FacePileView;
import com.squareup.picasso.Picasso;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import unnamed.FacePileMapper;
import unnamed.ProfileItem;

public final class ProfileButton extends FacePileView implements Profile {

    private Picasso picasso;

    public ProfileButton(Context context) {
        this(context, null);
    }

    public ProfileButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The accessibility text is fixed once, at construction, from a string resource, and
        // render never changes it.
        setContentDescription(getResources()
                .getString(R.string.profile_button_content_description));
    }

    @Override
    public void onEvent(@NotNull Function1<? super Unit, Unit> event) {
        // Setting a click listener replaces any earlier one, so only the callback from the latest
        // onEvent call fires.
        setOnClickListener(view -> event.invoke(Unit.INSTANCE));
    }

    @Override
    public void render(@NotNull List<? extends ProfileItem> model) {
        setFacePile(picasso, FacePileMapper.toFacePileItems(model));
    }

    /**
     * Affects the next render only; faces already drawn are not reloaded.
     */
    public void setPicasso(Picasso picasso) {
        this.picasso = picasso;
    }
}
