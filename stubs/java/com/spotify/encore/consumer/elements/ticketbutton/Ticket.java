package com.spotify.encore.consumer.elements.ticketbutton;

import com.spotify.encore.Element;

import kotlin.Unit;

/**
 * Stand-in for the maker's encore library (not in the tree): a ticket button: clicks, with its content description.
 */
public interface Ticket extends Element<Ticket.Model, Unit> {

    final class Model {
        private final String contentDescription;

        public Model(String contentDescription) {
            this.contentDescription = contentDescription;
        }

        public String getContentDescription() {
            return contentDescription;
        }
    }
}
