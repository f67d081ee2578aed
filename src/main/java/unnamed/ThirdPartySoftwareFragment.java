package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * The third-party licences page, as LicensesFragment shows it, for the androidx hosts.
 */
public class ThirdPartySoftwareFragment extends BaseFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_licenses, container, false);
    WebView webView = view.findViewById(R.id.webview);
    webView.loadUrl("file:///android_asset/licenses.xhtml");
    return view;
  }
}
