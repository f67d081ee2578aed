package unnamed;

/**
 * The onboarding screen's model: its section list and whether the bottom view is shown.
 */
public final class OnboardingModel {
    private final SectionListModel sectionListModel;
    private final boolean bottomViewVisible;

    public OnboardingModel(SectionListModel sectionListModel, boolean bottomViewVisible) {
        this.sectionListModel = sectionListModel;
        this.bottomViewVisible = bottomViewVisible;
    }

    public SectionListModel sectionListModel() {
        return sectionListModel;
    }

    public boolean isBottomViewVisible() {
        return bottomViewVisible;
    }
}
