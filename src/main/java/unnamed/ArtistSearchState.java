package unnamed;

import androidx.core.util.Consumer;

import com.google.common.collect.ImmutableList;

/**
 * Written for the artist search of another version: results (with a message above them), nothing
 * found, or an error (with the items to show anyway).
 */
public abstract class ArtistSearchState {

  private ArtistSearchState() {
  }

  /** Calls the one consumer that matches the state. */
  public abstract void bind(Consumer<Results> onResults, Consumer<Empty> onEmpty,
      Consumer<Error> onError);

  public static final class Results extends ArtistSearchState {
    private final String message;

    public Results(String message) {
      this.message = message;
    }

    public String getMessage() {
      return message;
    }

    @Override
    public void bind(Consumer<Results> onResults, Consumer<Empty> onEmpty,
        Consumer<Error> onError) {
      onResults.accept(this);
    }
  }

  public static final class Empty extends ArtistSearchState {
    @Override
    public void bind(Consumer<Results> onResults, Consumer<Empty> onEmpty,
        Consumer<Error> onError) {
      onEmpty.accept(this);
    }
  }

  public static final class Error extends ArtistSearchState {
    private final ImmutableList<ArtistItem> items;

    public Error(ImmutableList<ArtistItem> items) {
      this.items = items;
    }

    public ImmutableList<ArtistItem> getItems() {
      return items;
    }

    @Override
    public void bind(Consumer<Results> onResults, Consumer<Empty> onEmpty,
        Consumer<Error> onError) {
      onError.accept(this);
    }
  }
}
