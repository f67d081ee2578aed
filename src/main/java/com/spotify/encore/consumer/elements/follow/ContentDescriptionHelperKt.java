/*
 * Picks one of four follow-button accessibility strings from two inputs: whether the item is
 * followed and whether a non-blank context string is given. A null, empty or whitespace-only
 * context selects the plain active or inactive string; otherwise the context is formatted into the
 * matching context variant.
 */
package com.spotify.encore.consumer.elements.follow;

import android.content.res.Resources;

import com.spotify.encore.consumer.elements.R;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContentDescriptionHelperKt {
    public static final String getContentDescription(Resources resources, boolean isFollowed, String contentDescContext) {
        String string;
        Intrinsics.checkNotNullParameter(resources, "resources");
        // For example, isFollowed true with a context of two spaces counts as blank and yields the
        // active string without context.
        if (contentDescContext == null || StringsKt.isBlank(contentDescContext)) {
            if (isFollowed) {
                string = resources.getString(R.string.follow_button_active_content_description);
            } else {
                string = resources.getString(R.string.follow_button_content_description);
            }
            Intrinsics.checkNotNullExpressionValue(string, "if (isFollowed) {\n      \u2026nt_description)\n        }");
            return string;
        } else if (isFollowed) {
            String string2 = resources.getString(R.string.follow_button_active_context_content_description, contentDescContext);
            Intrinsics.checkNotNullExpressionValue(string2, "if (isFollowed) {\n      \u2026entDescContext)\n        }");
            return string2;
        } else {
            String string3 = resources.getString(R.string.follow_button_context_content_description, contentDescContext);
            Intrinsics.checkNotNullExpressionValue(string3, "if (isFollowed) {\n      \u2026entDescContext)\n        }");
            return string3;
        }
    }
}
