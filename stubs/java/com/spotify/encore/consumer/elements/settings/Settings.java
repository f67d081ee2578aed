package com.spotify.encore.consumer.elements.settings;

import com.spotify.encore.Element;

import kotlin.Unit;

/**
 * Stand-in for the maker's encore library (not in the tree): a settings button: clicks, with a content description for its context.
 */
public interface Settings extends Element<Settings.Model, Unit> {

    final class Model {
        private final String contentDescContext;

        public Model(String contentDescContext) {
            this.contentDescContext = contentDescContext;
        }

        public String getContentDescContext() {
            return contentDescContext;
        }
    }
}
