package com.spotify.zerotap.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start for a person to look at, under Robolectric as its host: the Application,
 * the launcher Activity and the bound service, with the stand-in server and player. It prints what
 * the screen shows and saves it as target/screen-N.png, after the start and after each tap given
 * in -Dtaps (comma-separated texts or view id names), e.g.
 * mvn -q test -Dtest=StartApp -Dtaps="Late Jazz,Like". It runs on the tests' phone size, so that
 * every row of the longer screens (settings) can be tapped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
public class StartApp {
  @Test
  public void start() throws Exception {
    Host host = new Host();
    host.settle(3000);
    show(host, 0, "start");
    String taps = System.getProperty("taps", "");
    int step = 0;
    for (String tap : taps.split(",")) {
      if (!tap.trim().isEmpty()) {
        host.tap(tap.trim());
        host.settle(1000);
        show(host, ++step, "tap " + tap.trim());
      }
    }
    host.close();
  }

  private static void show(Host host, int step, String title) throws Exception {
    System.out.println("== screen " + step + " (" + title + ")");
    for (View view : host.visibleViews()) {
      String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
      CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
      if (!id.isEmpty() || (text != null && text.length() > 0)) {
        System.out.println("  " + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
            + (text == null || text.length() == 0 ? "" : " \"" + text + "\""));
      }
    }
    View root = host.activity().getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File file = new File("target/screen-" + step + ".png");
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("  saved " + file.getPath());
  }
}
