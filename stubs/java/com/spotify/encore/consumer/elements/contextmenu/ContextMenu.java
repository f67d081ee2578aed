package com.spotify.encore.consumer.elements.contextmenu;

import com.spotify.encore.Element;

import kotlin.Unit;

/**
 * Stand-in for the maker's encore library (not in the tree): a context-menu button: clicks; enabled or not, the kind of item and its title.
 */
public interface ContextMenu extends Element<ContextMenu.Model, Unit> {

    final class Model {
        private final ContextMenuType type;
        private final String title;
        private final boolean enabled;

        public Model(ContextMenuType type, String title, boolean enabled) {
            this.type = type;
            this.title = title;
            this.enabled = enabled;
        }

        public ContextMenuType getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public boolean getEnabled() {
            return enabled;
        }
    }
}
