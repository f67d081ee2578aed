package unnamed;

/**
 * One entry of the floating menu: its title, its icon and what a click runs.
 */
public final class MenuEntry {
    private final String title;
    private final int iconRes;
    private final Runnable action;

    private MenuEntry(String title, int iconRes, Runnable action) {
        this.title = title;
        this.iconRes = iconRes;
        this.action = action;
    }

    public static MenuEntry create(String title, int iconRes, Runnable action) {
        return new MenuEntry(title, iconRes, action);
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public Runnable getAction() {
        return action;
    }
}
