/*
 * Builder contract for Section; both setters are required before build().
 */
package unnamed;

import java.util.List;

public abstract class SectionBuilder {
    public abstract SectionBuilder setName(String value);
    public abstract SectionBuilder setItems(List<SectionItem> value);
    public abstract Section build();
}
