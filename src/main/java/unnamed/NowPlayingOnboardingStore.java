package unnamed;

/**
 * Remembers how far the user got with the now-playing onboarding.
 */
public interface NowPlayingOnboardingStore {

  boolean isOnboardingShown();

  boolean isOnboardingCompleted();
}
