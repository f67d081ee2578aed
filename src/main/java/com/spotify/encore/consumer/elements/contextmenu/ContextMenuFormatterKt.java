/*
 * Builds the accessibility text for a context-menu button by formatting the string resource of the
 * type, with the item title as the format argument.
 */
package com.spotify.encore.consumer.elements.contextmenu;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ContextMenuFormatterKt {
    public static final String formatContentDescription(
        final Resources resources,
        final ContextMenuType type,
        final String title
    ) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        // The title fills the first format specifier of the type's string, if it has one; for
        // example, TRACK with title "Song" gives the track resource's text with "Song" in place of
        // that specifier.
        final String string = resources.getString(
            type.getContentDescriptionResourceId(),
            title
        );
        Intrinsics.checkNotNullExpressionValue(
            string,
            "resources.getString(\n   \u2026ceId,\n        title\n    )"
        );
        return string;
    }
}
