/*
 * Value-type Section holding a name and its items. Equality and hashing are by value, and
 * toBuilder() gives a prefilled copy for withItems.
 */
package unnamed;

import java.util.List;

final class ImmutableSection extends Section {
        private final String name;
        private final List<SectionItem> items;

        ImmutableSection(
                String name,
                List<SectionItem> items) {
            // Both values are non-null when built through SectionBuilderImpl, whose setters and
            // build() reject null.
            this.name = name;
            this.items = items;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public List<SectionItem> getItems() {
            return items;
        }

        @Override
        public String toString() {
            return "Section{"
                    + "name=" + name + ", "
                    + "items=" + items
                    + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Works against any Section through its getters. It dereferences name and items
            // directly, relying on the builder's non-null rule.
            if (o instanceof Section) {
                Section that = (Section) o;
                return (this.name.equals(that.getName()))
                        && (this.items.equals(that.getItems()));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-by-1000003 then XOR scheme as the model, over name then items.
            int h = 1;
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= items.hashCode();
            return h;
        }

        @Override
        public SectionBuilder toBuilder() {
            return new SectionBuilderImpl(this);
        }
    }
