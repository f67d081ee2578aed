/*
 * Spacer row of a given pixel size, reporting view type 4.
 */
package unnamed;

public abstract class Space implements ListItem2 {

  Space() {
  }

  @Override
  public int getViewType() {
    return 4;
  }

  public static Space create(int sizePx) {
    return new SpaceData(sizePx);
  }

  abstract int getSizePx();
}
