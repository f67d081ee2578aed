/*
 * Builds the Lottie icon drawable for an add-to-button state. It parses the raw JSON for that
 * state synchronously and puts the parsed composition into a new drawable. A new drawable is built
 * on every call.
 */
package com.spotify.encore.consumer.elements.addtobutton;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;

public final class AddToButtonDrawables {

    public static final AddToButtonDrawables INSTANCE = new AddToButtonDrawables();

    private AddToButtonDrawables() {}

    public final LottieDrawable createDrawable(Context context, AddToButtonState state) {
        // ADD selects the add icon, and any other state selects the added icon.
        int resource = state == AddToButtonState.ADD ? AddToButtonDrawablesKt.ADD_ICON_JSON : AddToButtonDrawablesKt.ADDED_ICON_JSON;

        // The file is parsed on the calling thread, so the caller waits for the parse to finish.
        LottieResult<LottieComposition> compositionResult = LottieCompositionFactory.fromRawResSync(context, resource);

        LottieComposition composition = compositionResult.getValue();
        // A null value means the load failed. In that case the call throws instead of returning an
        // empty drawable.
        if (composition == null) {
            throw new IllegalArgumentException("Lottie composition cannot be null");
        }

        LottieDrawable drawable = new LottieDrawable();
        drawable.setComposition(composition);
        return drawable;
    }

}
