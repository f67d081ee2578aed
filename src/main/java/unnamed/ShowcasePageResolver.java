package unnamed;

import java.util.List;

/**
 * The pages of a showcase type (the SHOWCASE_TYPE argument of ShowcaseFeature).
 */
public interface ShowcasePageResolver {

  List<ShowcasePage> resolve(String showcaseType);
}
