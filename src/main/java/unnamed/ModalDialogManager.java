package unnamed;

/**
 * Shows one modal dialog at a time over the app: an icon, a title, a message and one button.
 * The button runs the action given with the dialog.
 */
public interface ModalDialogManager {

  void showDialog(Dialog dialog, Runnable buttonAction);

  final class Dialog {

    public final int icon;
    public final String title;
    public final String message;
    public final String button;
    /** Identifies the dialog to the manager. */
    public final String tag;

    Dialog(int icon, String title, String message, String button, String tag) {
      this.icon = icon;
      this.title = title;
      this.message = message;
      this.button = button;
      this.tag = tag;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {

      private int icon;
      private String title;
      private String message;
      private String button;
      private String tag;

      public Builder setIcon(int icon) {
        this.icon = icon;
        return this;
      }

      public Builder setTitle(String title) {
        this.title = title;
        return this;
      }

      public Builder setMessage(String message) {
        this.message = message;
        return this;
      }

      public Builder setButton(String button) {
        this.button = button;
        return this;
      }

      public Builder setTag(String tag) {
        this.tag = tag;
        return this;
      }

      public Dialog build() {
        return new Dialog(icon, title, message, button, tag);
      }
    }
  }
}
