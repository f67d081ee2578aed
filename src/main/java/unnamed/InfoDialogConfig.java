/*
 * Holds the three values an info dialog shows, set through a builder and fixed once built.
 * InfoDialogs.show reads the title, description and image to fill its dialog. The builder's fields
 * start as null, null and 0. build() copies whatever was set without checking it, so a field that
 * was never set reaches the dialog as that default.
 */
package unnamed;

/**
 * What an info dialog shows: a title, a description and an illustration (a drawable resource).
 */
public final class InfoDialogConfig {
    private final String title;
    private final String description;
    private final int image;

    /**
     * Private, so instances come only from Builder.build().
     */
    private InfoDialogConfig(String title, String description, int image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }

    public String title() {
        return title;
    }

    public String description() {
        return description;
    }

    public int image() {
        return image;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String title;
        private String description;
        private int image;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder image(int image) {
            this.image = image;
            return this;
        }

        public InfoDialogConfig build() {
            return new InfoDialogConfig(title, description, image);
        }
    }
}
