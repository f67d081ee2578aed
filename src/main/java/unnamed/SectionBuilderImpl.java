/*
 * Builder behind Section.builder() and Section.toBuilder().
 */
package unnamed;

import java.util.List;

final class SectionBuilderImpl extends SectionBuilder {
        private String name;
        private List<SectionItem> items;

        SectionBuilderImpl() {
        }

        /**
         * Copy constructor for toBuilder(); both fields start from the source.
         */
        SectionBuilderImpl(Section source) {
            this.name = source.getName();
            this.items = source.getItems();
        }

        @Override
        public SectionBuilder setName(String name) {
            // Null is rejected at the setter, so the exception points at the caller. build() then
            // only catches fields that were never set.
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public SectionBuilder setItems(List<SectionItem> items) {
            if (items == null) {
                throw new NullPointerException("Null items");
            }
            this.items = items;
            return this;
        }

        @Override
        public Section build() {
            // Collects every missing name before throwing. Example: neither field set gives
            // "Missing required properties: name items".
            String missing = "";
            if (name == null) {
                missing += " name";
            }
            if (items == null) {
                missing += " items";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ImmutableSection(name, items);
        }
    }
