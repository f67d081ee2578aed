/*
 * Fragment for the end-of-trial screen that sends its buttons and the system back press to an
 * injected navigator. Back and the primary button dismiss the screen, and the secondary button
 * opens premium. The navigator field must be set before any of these fire, because getNavigator
 * throws while it is still null.
 */
package com.spotify.zerotap.endofpremiumtrial;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.spotify.zerotap.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseFragment;
import unnamed.EndOfPremiumBinding;
import unnamed.EndOfPremiumNavigator;

public final class EndOfPremiumTrialFeature extends BaseFragment {

  public EndOfPremiumNavigator navigator;

  public final OnBackPressedCallback backCallback =
    new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        getNavigator().dismiss();
      }
    };

  public EndOfPremiumTrialFeature() {
    super(R.layout.end_of_premium);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    ComponentActivity activity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    // Registered against the view lifecycle owner, so the callback is removed when the view is
    // destroyed and added again on each onViewCreated.
    activity
      .getOnBackPressedDispatcher()
      .addCallback(getViewLifecycleOwner(), backCallback);

    EndOfPremiumBinding binding = EndOfPremiumBinding.bind(view);

    binding.primaryButton.setOnClickListener(v -> getNavigator().dismiss());
    binding.secondaryButton.setOnClickListener(v -> getNavigator().openPremium());
  }

  public final EndOfPremiumNavigator getNavigator() {
    EndOfPremiumNavigator endOfPremiumNavigator = navigator;
    if (endOfPremiumNavigator != null) {
      return endOfPremiumNavigator;
    } else {
      // Throws for a null navigator, so the throw null after it is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("navigator");
      throw null;
    }
  }
}
