package com.spotify.signup.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.signup.domain.BirthdayGenderModel;

import java.util.Calendar;

import unnamed.Backgrounds;
import unnamed.Bindable;
import unnamed.Binding;
import unnamed.BirthdayGenderEvent;
import unnamed.ContextCompat;
import unnamed.EventConsumer;
import unnamed.GenderLabels;
import unnamed.Ids;
import unnamed.Layouts;
import unnamed.Markup;
import unnamed.Preconditions;
import unnamed.Strings;
import unnamed.ViewUtils;

/**
 * Birthday and gender fields with an inline age error; clicks become events and models are
 * rendered through bind.
 */
public class BirthdayGenderView extends LinearLayout implements Bindable<BirthdayGenderModel, BirthdayGenderEvent> {

    public TextView birthdayText;
    public TextView genderText;
    public TextView errorText;

    public Drawable normalBackground;
    public Drawable errorBackground;

    public BirthdayGenderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void hideError() {
        ViewUtils.setBackground(birthdayText, normalBackground);
        // INVISIBLE rather than GONE keeps the error row's space, so the layout does not shift
        // when the error toggles.
        errorText.setVisibility(INVISIBLE);
    }

    /**
     * Fails fast if the inflated layout lacks an expected id; bind and render rely on these fields
     * being set.
     */
    public final void initViews() {
        inflate(getContext(), Layouts.BIRTHDAY_GENDER, this);

        final View birthdayView = findViewById(Ids.BIRTHDAY_TEXT);
        Preconditions.checkNotNull(birthdayView);
        birthdayText = (TextView) birthdayView;

        final View errorView = findViewById(Ids.ERROR_TEXT);
        Preconditions.checkNotNull(errorView);
        errorText = (TextView) errorView;
        final View genderView = findViewById(Ids.GENDER_TEXT);
        Preconditions.checkNotNull(genderView);
        genderText = (TextView) genderView;

        bindLink(Ids.BIRTHDAY_LINK, Strings.BIRTHDAY_LINK_TEXT);
        bindLink(Ids.GENDER_LINK, Strings.GENDER_LINK_TEXT);

        normalBackground = ContextCompat.getDrawable(getContext(), Backgrounds.NORMAL);
        errorBackground = ContextCompat.getDrawable(getContext(), Backgrounds.ERROR);
    }

    @Override
    public Binding<BirthdayGenderModel> bind(EventConsumer<BirthdayGenderEvent> eventConsumer) {

        birthdayText.setOnClickListener(clickEvent -> eventConsumer.accept(BirthdayGenderEvent.birthdayClicked()));
        genderText.setOnClickListener(clickEvent -> eventConsumer.accept(BirthdayGenderEvent.genderClicked()));

        return new Binding<BirthdayGenderModel>() {
            @Override
            public void dispose() {
                // Clearing the listeners here stops click events once the binding is disposed.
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
        // A null birthday leaves the previous text in place.
        if (birthday != null) {
            String text = DateUtils.formatDateTime(getContext(), birthday.getTimeInMillis(), DateUtils.FORMAT_NUMERIC_DATE);
            birthdayText.setText(text);
        }

        // A fresh model has the age flag false, so the birthday check keeps the error hidden until
        // a date is chosen.
        if (!state.isAgeValid() && state.getBirthday() != null) {
            showError();
        } else {
            hideError();
        }

        final BirthdayGenderModel.Gender gender = state.getGender();
        if (gender != null) {
            genderText.setText(GenderLabels.getLabel(getContext(), gender));
        }
    }

    public final void bindLink(int linkId, int textId) {
        final View linkView = findViewById(linkId);
        Preconditions.checkNotNull(linkView);
        final TextView link = (TextView) linkView;
        // The string resource is parsed as markup; LinkMovementMethod is what makes its links
        // clickable.
        final CharSequence markup = Markup.toSpanned(getResources().getString(textId));
        link.setText(markup);
        link.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void showError() {
        ViewUtils.setBackground(birthdayText, errorBackground);
        errorText.setText(Strings.BIRTHDAY_ERROR);
        errorText.setVisibility(VISIBLE);
    }
}
