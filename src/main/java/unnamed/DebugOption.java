/*
 * Immutable row description built only through four factories. Each factory fills the fields its
 * type uses and leaves the rest null, false or an empty list; DebugOptionsAdapter reads the type
 * to pick the row view and calls the matching listener.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One row of the debug screen: a header, an action, a toggle or a choice among labels.
 */
public final class DebugOption {
    public enum Type {
        HEADER, ACTION, TOGGLE, CHOICE
    }

    public interface ActionListener {
        void onAction();
    }

    public interface ToggleListener {
        void onToggled(boolean enabled);
    }

    public interface ChoiceListener {
        void onChosen(String choice);
    }

    /**
     * Decides which of the other fields mean anything: enabled only for TOGGLE, selected and
     * choices only for CHOICE, and exactly one listener for each of ACTION, TOGGLE and CHOICE,
     * while HEADER has none.
     */
    public final Type type;
    public final String title;
    public final boolean enabled;
    public final String selected;
    public final List<String> choices;
    public final ActionListener actionListener;
    public final ToggleListener toggleListener;
    public final ChoiceListener choiceListener;

    /**
     * Private, so every instance comes from a factory and keeps the pairing of fields with types.
     */
    private DebugOption(Type type, String title, boolean enabled, String selected,
            List<String> choices, ActionListener actionListener, ToggleListener toggleListener,
            ChoiceListener choiceListener) {
        this.type = type;
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.choices = choices;
        this.actionListener = actionListener;
        this.toggleListener = toggleListener;
        this.choiceListener = choiceListener;
    }

    public static DebugOption header(String title) {
        return new DebugOption(Type.HEADER, title, false, null, Collections.emptyList(), null, null, null);
    }

    public static DebugOption action(String title, ActionListener listener) {
        return new DebugOption(Type.ACTION, title, false, null, Collections.emptyList(), listener, null, null);
    }

    public static DebugOption toggle(String title, boolean enabled, ToggleListener listener) {
        return new DebugOption(Type.TOGGLE, title, enabled, null, Collections.emptyList(), null, listener, null);
    }

    /**
     * The choices list is stored as given and not checked, so selected need not be one of the
     * choices.
     */
    public static DebugOption choice(String title, String selected, List<String> choices,
            ChoiceListener listener) {
        return new DebugOption(Type.CHOICE, title, false, selected, choices, null, null, listener);
    }
}
