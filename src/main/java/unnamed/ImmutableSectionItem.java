/*
 * Holds the six values of one section item in final fields and gives them value semantics. equals
 * accepts any SectionItem and reads the other side through its getters, so it can match items of
 * other SectionItem classes. hashCode mixes the same six fields in the same order, so two equal
 * items of this class hash alike. toBuilder seeds SectionItemBuilderImpl with these values so a
 * changed copy can be built while this item stays as it is.
 */
package unnamed;

/**
 * Value type for one section item; built through SectionItemBuilderImpl, so station and the two
 * strings are never null.
 */
final class ImmutableSectionItem extends SectionItem {
        private final RadioStation station;
        private final boolean locked;
        private final String lockedDescription;
        private final String description;
        private final boolean selected;
        private final boolean isNew;

        ImmutableSectionItem(
                RadioStation station,
                boolean locked,
                String lockedDescription,
                String description,
                boolean selected,
                boolean isNew) {
            this.station = station;
            this.locked = locked;
            this.lockedDescription = lockedDescription;
            this.description = description;
            this.selected = selected;
            this.isNew = isNew;
        }

        @Override
        public RadioStation getStation() {
            return station;
        }

        @Override
        public boolean isLocked() {
            return locked;
        }

        @Override
        public String getLockedDescription() {
            return lockedDescription;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public boolean isNew() {
            return isNew;
        }

        @Override
        public String toString() {
            // The label reads SectionItem, not this class's name.
            return "SectionItem{"
                    + "station=" + station + ", "
                    + "locked=" + locked + ", "
                    + "lockedDescription=" + lockedDescription + ", "
                    + "description=" + description + ", "
                    + "selected=" + selected + ", "
                    + "isNew=" + isNew
                    + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SectionItem) {
                SectionItem that = (SectionItem) o;
                // Fields are compared in declaration order and the check stops at the first
                // mismatch. The object fields use equals, called on this side, and the booleans
                // compare by value.
                return (this.station.equals(that.getStation()))
                        && (this.locked == that.isLocked())
                        && (this.lockedDescription.equals(that.getLockedDescription()))
                        && (this.description.equals(that.getDescription()))
                        && (this.selected == that.isSelected())
                        && (this.isNew == that.isNew());
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003 and then XORs in one field, so a field's place in
            // the order matters. For example, the first step turns 1 into 1000003, which is then
            // XORed with station's hash. Booleans add 1231 for true and 1237 for false, and int
            // overflow simply wraps around.
            int h = 1;
            h *= 1000003;
            h ^= station.hashCode();
            h *= 1000003;
            h ^= (locked ? 1231 : 1237);
            h *= 1000003;
            h ^= lockedDescription.hashCode();
            h *= 1000003;
            h ^= description.hashCode();
            h *= 1000003;
            h ^= (selected ? 1231 : 1237);
            h *= 1000003;
            h ^= (isNew ? 1231 : 1237);
            return h;
        }

        @Override
        public SectionItemBuilder toBuilder() {
            // The builder starts from this item's values; this item itself cannot change because
            // all its fields are final.
            return new SectionItemBuilderImpl(this);
        }
    }
