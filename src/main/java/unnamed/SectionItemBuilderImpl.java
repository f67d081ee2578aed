/*
 * Builder behind SectionItem creation and copying. Every property is required, and the object
 * properties are also rejected as null at their setters.
 */
package unnamed;

final class SectionItemBuilderImpl extends SectionItemBuilder {
        /**
         * Boxed fields stay null until set, which build() treats as missing.
         */
        private RadioStation station;
        private Boolean locked;
        private String lockedDescription;
        private String description;
        private Boolean selected;
        private Boolean isNew;

        SectionItemBuilderImpl() {
        }

        /**
         * Copies all six properties, so a single setter can change one field of an existing item.
         */
        SectionItemBuilderImpl(SectionItem source) {
            this.station = source.getStation();
            this.locked = source.isLocked();
            this.lockedDescription = source.getLockedDescription();
            this.description = source.getDescription();
            this.selected = source.isSelected();
            this.isNew = source.isNew();
        }

        @Override
        public SectionItemBuilder setStation(RadioStation station) {
            // Eager null checks make the failure happen at the setter call rather than later in
            // build().
            if (station == null) {
                throw new NullPointerException("Null station");
            }
            this.station = station;
            return this;
        }

        @Override
        public SectionItemBuilder setLocked(boolean locked) {
            this.locked = locked;
            return this;
        }

        @Override
        public SectionItemBuilder setLockedDescription(String lockedDescription) {
            if (lockedDescription == null) {
                throw new NullPointerException("Null lockedDescription");
            }
            this.lockedDescription = lockedDescription;
            return this;
        }

        @Override
        public SectionItemBuilder setDescription(String description) {
            if (description == null) {
                throw new NullPointerException("Null description");
            }
            this.description = description;
            return this;
        }

        @Override
        public SectionItemBuilder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        @Override
        public SectionItemBuilder setNew(boolean isNew) {
            this.isNew = isNew;
            return this;
        }

        @Override
        public SectionItem build() {
            // Names are appended in a fixed order, so one exception lists everything unset.
            // Example: only setStation and setLocked called gives "Missing required properties:
            // lockedDescription description selected isNew".
            String missing = "";
            if (station == null) {
                missing += " station";
            }
            if (locked == null) {
                missing += " locked";
            }
            if (lockedDescription == null) {
                missing += " lockedDescription";
            }
            if (description == null) {
                missing += " description";
            }
            if (selected == null) {
                missing += " selected";
            }
            if (isNew == null) {
                missing += " isNew";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the Boolean fields cannot hit null, since each was checked above.
            return new ImmutableSectionItem(station, locked, lockedDescription, description, selected, isNew);
        }
    }
