/*
 * Builds the feedback screen by inflating its layout, wiring the share button to a plain-text
 * share chooser and binding the toolbar to the hosting activity's navigation. The shared text
 * contains a store-listing URL built from the app's own package name, so it always points to the
 * installed app's listing.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class FeedbackFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_feedback, container, false);

    Button button = view.findViewById(R.id.share_button);
    button.setOnClickListener(v -> shareApp());

    Toolbar toolbar = view.findViewById(R.id.toolbar);
    // The hosting activity must implement NavigationListener; any other host makes this cast throw
    // ClassCastException.
    ToolbarBinder.bindToolbar(toolbar, (NavigationListener) getActivity());

    return view;
  }

  private void shareApp() {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.fragment_feedback_intent_subject));
    // The content string is a format resource, and the store URL fills its placeholder.
    intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.fragment_feedback_intent_subject_content, getPlayStoreUrl()));
    startActivity(Intent.createChooser(intent, getString(R.string.fragment_feedback_chooser_title)));
  }

  private String getPlayStoreUrl() {
    final String packageName = getContext().getPackageName();
    return "http://play.google.com/store/apps/details?id=" + packageName;
  }
}
