package com.spotify.encore.consumer.elements.chipbutton;

import com.spotify.encore.Element;

import kotlin.Unit;

/**
 * Stand-in for the maker's encore library (not in the tree): a chip button: clicks; its label and whether it is selected.
 */
public interface ChipButton extends Element<ChipButton.Model, Unit> {

    final class Model {
        private final String label;
        private final boolean selected;

        public Model(String label, boolean selected) {
            this.label = label;
            this.selected = selected;
        }

        public String getLabel() {
            return label;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
