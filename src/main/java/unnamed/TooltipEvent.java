package unnamed;

/**
 * What happened to the onboarding tooltip.
 */
public enum TooltipEvent {
    DISMISSED;

    public static TooltipEvent dismissed() {
        return DISMISSED;
    }
}
