/*
 * Email and password inputs of the signup form, connected to a Mobius loop. connect turns each
 * text change and focus change of the two fields into EmailPasswordEvents. The returned Connection
 * maps each incoming model through StateMapper into separate email and password states. Each state
 * is bound only when it differs from the one last bound, and its variant decides whether the field
 * shows its normal look and hint text or the error background and a message. Disposing the
 * connection removes every listener that connect added.
 */
package com.spotify.signup.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.spotify.mobius.Connectable;
import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;
import com.spotify.signup.domain.EmailPasswordModel;
import com.spotify.zerotap.R;
import unnamed.EmailPasswordEvent;
import unnamed.EmailPasswordState;
import unnamed.EmailState;
import unnamed.FieldFeedback;
import unnamed.PasswordState;
import unnamed.StateMapper;
import unnamed.ViewUtils;

public class EmailPasswordView extends LinearLayout implements Connectable<EmailPasswordModel, EmailPasswordEvent> {
    public EditText emailField;
    public EditText passwordField;
    public Drawable errorBackground;
    public Drawable normalBackground;
    public TextView emailErrorText;
    public TextView passwordErrorText;
    /**
     * These hold the last states passed to bindEmailState and bindPasswordState; they are null
     * until the first model arrives, so the first bind always applies.
     */
    public EmailState emailState;
    public PasswordState passwordState;

    public EmailPasswordView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public EmailPasswordView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private String getEmailErrorStringResource() {
        return getResources().getString(R.string.email_blank);
    }

    public final void initViews(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.email_password, this);
        // The casts assume the inflated layout holds these ids with these view types.
        emailField = (EditText) findViewById(R.id.email_field);
        passwordField = (EditText) findViewById(R.id.password_field);

        emailErrorText = (TextView) findViewById(R.id.email_error_text);
        passwordErrorText = (TextView) findViewById(R.id.password_error_text);

        normalBackground = ContextCompat.getDrawable(getContext(), R.drawable.normal_background);
        errorBackground = ContextCompat.getDrawable(getContext(), R.drawable.error_background);
    }

    @Override
    public Connection<EmailPasswordModel> connect(Consumer<EmailPasswordEvent> eventConsumer) {

        // Every keystroke sends the whole current text, not a diff, so the loop always sees the
        // field's full value.
        final TextWatcher emailWatcher = new TextChangedListener() {
            @Override
            public void onText(CharSequence s) {
                eventConsumer.accept(EmailPasswordEvent.emailTextChanged(s.toString()));
            }
        };

        emailField.addTextChangedListener(emailWatcher);

        final TextWatcher passwordWatcher = new TextChangedListener() {
            @Override
            public void onText(CharSequence s) {
                eventConsumer.accept(EmailPasswordEvent.passwordTextChanged(s.toString()));
            }
        };
        passwordField.addTextChangedListener(passwordWatcher);

        // Focus changes are reported both when a field gains focus and when it loses it, carrying
        // the new focus flag.
        emailField.setOnFocusChangeListener((v, hasFocus) -> eventConsumer.accept(EmailPasswordEvent.emailFocusChanged(hasFocus)));
        passwordField.setOnFocusChangeListener((v, hasFocus) -> eventConsumer.accept(EmailPasswordEvent.passwordFocusChanged(hasFocus)));

        return new Connection<EmailPasswordModel>() {
            @Override
            public void dispose() {
                // The same watcher instances are kept so that exactly those listeners can be
                // removed.
                emailField.removeTextChangedListener(emailWatcher);
                passwordField.removeTextChangedListener(passwordWatcher);

                emailField.setOnFocusChangeListener(null);
                passwordField.setOnFocusChangeListener(null);
            }

            @Override
            public void accept(EmailPasswordModel input) {
                // StateMapper derives the email and password states from the model; the view only
                // reacts to those states.
                final EmailPasswordState state = StateMapper.toState(input);
                bindState(state);
            }
        };
    }

    /**
     * Set a runnable to execute when next action is pressed on keyboard.
     *
     * @param onNext the runnable to execute
     */
    public void setNextListener(final Runnable onNext) {
        // Passing null removes the handler from the password field.
        if (onNext == null) {
            passwordField.setOnEditorActionListener(null);
        } else {
            passwordField.setOnEditorActionListener((v, actionId, event) -> {
                // Returning true marks the NEXT action as handled; any other action returns false
                // so the keyboard's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    onNext.run();
                    return true;
                }
                return false;
            });
        }
    }

    public void bindState(final EmailPasswordState emailPasswordState) {
        bindEmailState(emailPasswordState.getEmailState());
        bindPasswordState(emailPasswordState.getPasswordState());
    }

    public final void bindEmailState(EmailState emailState) {
        // Compared by reference, so the handlers run only when a state object arrives that differs
        // from the one last bound; re-rendering the same state does nothing.
        if (emailState != this.emailState) {
            this.emailState = emailState;
            // handle chooses one of the six callbacks by position, according to the state's
            // variant; the third and fifth leave the field as it is, and the last shows the
            // message carried by the error.
            emailState.handle(
                    ignored -> clearEmailError(),
                    ignored -> showEmailHint(),
                    ignored -> { },
                    ignored -> onEmailBlank(R.string.email_blank),
                    ignored -> { },
                    error -> onEmailErrorMessage(error.getMessage()));
        }
    }

    private void onEmailBlank(final int stringId) {
        setEmailError(getEmailErrorStringResource());
    }

    private void setEmailError(final String errorString) {
        // FieldFeedback's error on the field is cleared before the error background and message
        // text are applied.
        FieldFeedback.clearError(emailField);
        ViewUtils.setBackground(emailField, errorBackground);
        emailErrorText.setText(errorString);
    }

    private void onEmailErrorMessage(final String error) {
        setEmailError(error);
    }

    public final void bindPasswordState(PasswordState passwordState) {
        if (passwordState != this.passwordState) {
            this.passwordState = passwordState;
            // These are the same positional callbacks as for email; the fourth shows the fixed
            // password error string and the last shows the error's message.
            passwordState.handle(
                    ignored -> clearPasswordError(),
                    ignored -> showPasswordHint(),
                    ignored -> { },
                    version -> onPasswordError(R.string.password_error),
                    ignored -> { },
                    error -> onPasswordErrorMessage(error.getMessage()));
        }
    }

    private void onPasswordError(final int stringId) {
        setPasswordError(stringId);
    }

    private void onPasswordErrorMessage(final int stringId) {
        setPasswordError(stringId);
    }

    /**
     * There are two overloads: this one takes text that is ready to show, and the other takes a
     * string resource id.
     */
    private void setPasswordError(final String errorString) {
        FieldFeedback.clearError(passwordField);
        ViewUtils.setBackground(passwordField, errorBackground);
        passwordErrorText.setText(errorString);
    }

    private void setPasswordError(final int stringId) {
        FieldFeedback.clearError(passwordField);
        ViewUtils.setBackground(passwordField, errorBackground);
        passwordErrorText.setText(stringId);
    }

    /**
     * Clearing restores the normal background and puts the hint text back in the error line, which
     * also serves as the hint line.
     */
    public final void clearEmailError() {
        FieldFeedback.clearError(emailField);
        ViewUtils.setBackground(emailField, normalBackground);
        emailErrorText.setText(R.string.email_hint);
    }

    public final void showEmailHint() {
        ViewUtils.setBackground(emailField, normalBackground);
        // Unlike clearEmailError, this also asks FieldFeedback to show its hint on the field.
        FieldFeedback.showHint(getContext(), emailField);
        emailErrorText.setText(R.string.email_hint);
    }

    public final void clearPasswordError() {
        FieldFeedback.clearError(passwordField);
        ViewUtils.setBackground(passwordField, normalBackground);
        passwordErrorText.setText(R.string.password_hint);
    }

    public final void showPasswordHint() {
        ViewUtils.setBackground(passwordField, normalBackground);
        FieldFeedback.showHint(getContext(), passwordField);
    }

    /**
     * Adapter that forwards only onTextChanged to onText, so subclasses implement a single method.
     */
    public static abstract class TextChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            // no-op
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            // Called with the full new text after each edit.
            onText(s);
        }

        public abstract void onText(final CharSequence s);

        @Override
        public void afterTextChanged(final Editable s) {
            // no-op
        }
    }
}
