/*
 * Stateless action asking the effect handler to load the station sections.
 */
package unnamed;

public final class LoadSectionsAction extends EditStationsAction {
    LoadSectionsAction() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        // All instances are equal and hash to 0, so repeated loads collapse to one entry in the
        // reducer's action set.
        return o instanceof LoadSectionsAction;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "LoadSections{}";
    }
}
