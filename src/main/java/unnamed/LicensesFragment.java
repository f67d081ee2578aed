/*
 * Shows the licenses screen. It inflates the layout, binds the toolbar to the hosting activity,
 * which must implement NavigationListener, and loads a page bundled in the app's assets into the
 * WebView.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class LicensesFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_licenses, container, false);

    Toolbar toolbar = view.findViewById(R.id.toolbar);
    ToolbarBinder.bindToolbar(toolbar, (NavigationListener) getActivity());

    WebView webView = view.findViewById(R.id.webview);
    webView.loadUrl("file:///android_asset/licenses.xhtml");

    return view;
  }
}
