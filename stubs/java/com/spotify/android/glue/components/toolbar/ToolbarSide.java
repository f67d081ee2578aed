package com.spotify.android.glue.components.toolbar;

/**
 * Stand-in for the maker's Glue toolbar library (not fetched; written from its callers in
 * view/uicomponents/toolbars): the side of a {@link GlueToolbarLayout} a view is placed on.
 */
public enum ToolbarSide {
  START,
  END
}
