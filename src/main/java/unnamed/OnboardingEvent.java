package unnamed;

/**
 * An event of the onboarding screen: one from its section list.
 */
public final class OnboardingEvent {
    private final SectionListEvent sectionListEvent;

    private OnboardingEvent(SectionListEvent sectionListEvent) {
        this.sectionListEvent = sectionListEvent;
    }

    public static OnboardingEvent sectionListEvent(SectionListEvent event) {
        return new OnboardingEvent(event);
    }

    public SectionListEvent sectionListEvent() {
        return sectionListEvent;
    }
}
