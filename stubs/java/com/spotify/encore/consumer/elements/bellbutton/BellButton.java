package com.spotify.encore.consumer.elements.bellbutton;

import com.spotify.encore.Element;

/**
 * Stand-in for the maker's encore library (not in the tree): the notification bell button; its
 * model is the bell's state, its event the state it was in when clicked.
 */
public interface BellButton extends Element<BellButton.Model, BellButton.Event> {

    enum State {
        ENABLE,
        ENABLED,
        ENABLE_WITH_UPDATES
    }

    final class Model {
        private final State state;

        public Model(State state) {
            this.state = state;
        }

        public State getState() {
            return state;
        }
    }

    final class Event {
        private final State state;

        public Event(State state) {
            this.state = state;
        }

        public State getState() {
            return state;
        }
    }
}
