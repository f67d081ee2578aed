package unnamed;

import androidx.core.util.Consumer;

import java.util.Collections;
import java.util.List;

/**
 * Written for the inbox view of another version: the screen is loading, failed to load, or shows
 * its items (possibly none).
 */
public final class InboxViewModel {

  private final ErrorState error;
  private final LoadingState loading;
  private final ContentState content;

  private InboxViewModel(ErrorState error, LoadingState loading, ContentState content) {
    this.error = error;
    this.loading = loading;
    this.content = content;
  }

  public static InboxViewModel error() {
    return new InboxViewModel(new ErrorState(), null, null);
  }

  public static InboxViewModel loading() {
    return new InboxViewModel(null, new LoadingState(), null);
  }

  public static InboxViewModel content(List<Item> items) {
    return new InboxViewModel(null, null, new ContentState(items));
  }

  /** Calls the one consumer that matches the state. */
  public void onState(Consumer<ErrorState> onError, Consumer<LoadingState> onLoading,
      Consumer<ContentState> onContent) {
    if (error != null) {
      onError.accept(error);
    } else if (loading != null) {
      onLoading.accept(loading);
    } else {
      onContent.accept(content);
    }
  }

  /** The content; a model in another state has none and throws. */
  public ContentState content() {
    if (content == null) {
      throw new IllegalStateException("Not a content state");
    }
    return content;
  }

  public static final class ErrorState {
  }

  public static final class LoadingState {
  }

  public static final class ContentState {
    private final List<Item> items;

    ContentState(List<Item> items) {
      this.items = Collections.unmodifiableList(items);
    }

    public List<Item> items() {
      return items;
    }
  }

  /** One inbox row: its title and the uri a tap opens. */
  public static final class Item {
    private final String title;
    private final String uri;

    public Item(String title, String uri) {
      this.title = title;
      this.uri = uri;
    }

    public String title() {
      return title;
    }

    public String uri() {
      return uri;
    }
  }
}
