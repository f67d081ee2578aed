/*
 * Custom layout for the birthday and gender fields of the signup form, joined to a Mobius loop.
 * Clicks on the two fields become BirthdayGenderEvents, and each model the loop pushes is rendered
 * into the texts and the error state. The constructor calls initViews, which inflates the layout
 * and caches its views and backgrounds, so connect and render rely on those fields already being
 * set. Two link texts are bound from marked-up strings so that their links respond to taps.
 */
package com.spotify.signup.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.common.base.Preconditions;
import com.spotify.mobius.Connectable;
import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;
import com.spotify.signup.domain.BirthdayGenderModel;

import java.util.Calendar;

import com.spotify.zerotap.R;
import unnamed.BirthdayGenderEvent;
import unnamed.GenderLabels;
import unnamed.Markup;
import unnamed.ViewUtils;

public class BirthdayGenderView extends LinearLayout implements Connectable<BirthdayGenderModel, BirthdayGenderEvent> {

    public TextView birthdayText;
    public TextView genderText;
    public TextView errorText;

    public Drawable normalBackground;
    public Drawable errorBackground;

    public BirthdayGenderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * INVISIBLE rather than GONE keeps the error row's space, so the layout does not shift when
     * the error toggles.
     */
    public final void hideError() {
        ViewUtils.setBackground(birthdayText, normalBackground);
        errorText.setVisibility(INVISIBLE);
    }

    public final void initViews() {
        inflate(getContext(), R.layout.birthday_gender, this);

        final View birthdayView = findViewById(R.id.birthday_text);
        // Fails fast with a NullPointerException if the inflated layout lacks this id, rather than
        // failing later when the view is used.
        Preconditions.checkNotNull(birthdayView);
        birthdayText = (TextView) birthdayView;

        final View errorView = findViewById(R.id.error_text);
        Preconditions.checkNotNull(errorView);
        errorText = (TextView) errorView;
        final View genderView = findViewById(R.id.gender_text);
        Preconditions.checkNotNull(genderView);
        genderText = (TextView) genderView;

        bindLink(R.id.birthday_link, R.string.birthday_link_text);
        bindLink(R.id.gender_link, R.string.gender_link_text);

        normalBackground = ContextCompat.getDrawable(getContext(), R.drawable.normal_background);
        errorBackground = ContextCompat.getDrawable(getContext(), R.drawable.error_background);
    }

    @Override
    public Connection<BirthdayGenderModel> connect(Consumer<BirthdayGenderEvent> eventConsumer) {

        // The listeners only emit events, and the loop decides what a click does; dispose clears
        // them again.
        birthdayText.setOnClickListener(clickEvent -> eventConsumer.accept(BirthdayGenderEvent.birthdayClicked()));
        genderText.setOnClickListener(clickEvent -> eventConsumer.accept(BirthdayGenderEvent.genderClicked()));

        return new Connection<BirthdayGenderModel>() {
            @Override
            public void dispose() {
                birthdayText.setOnClickListener(null);
                genderText.setOnClickListener(null);
            }

            @Override
            public void accept(BirthdayGenderModel state) {
                render(state);
            }
        };
    }

    public void render(BirthdayGenderModel state) {
        final Calendar birthday = state.getBirthday();
        // With no birthday chosen the text is left as it is, keeping whatever the layout or an
        // earlier render showed.
        if (birthday != null) {
            String text = DateUtils.formatDateTime(getContext(), birthday.getTimeInMillis(), DateUtils.FORMAT_NUMERIC_DATE);
            birthdayText.setText(text);
        }

        // The error needs both an invalid age and a chosen date, so the initial state (no
        // birthday, age flag false by default) shows none: a set birthday with ageValid false
        // shows the error, while a null birthday hides it.
        if (!state.isAgeValid() && state.getBirthday() != null) {
            showError();
        } else {
            hideError();
        }

        final BirthdayGenderModel.Gender gender = state.getGender();
        if (gender != null) {
            // A null gender leaves the label untouched, as with the birthday above.
            genderText.setText(GenderLabels.getLabel(getContext(), gender));
        }
    }

    public final void bindLink(int linkId, int textId) {
        final View linkView = findViewById(linkId);
        Preconditions.checkNotNull(linkView);
        final TextView link = (TextView) linkView;
        // Markup converts the string resource to spanned text, and LinkMovementMethod makes its
        // link spans react to taps.
        final CharSequence markup = Markup.toSpanned(getResources().getString(textId));
        link.setText(markup);
        link.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void showError() {
        ViewUtils.setBackground(birthdayText, errorBackground);
        // The message is set each time the error is shown, since hideError only hides the text
        // view.
        errorText.setText(R.string.birthday_error);
        errorText.setVisibility(VISIBLE);
    }
}
