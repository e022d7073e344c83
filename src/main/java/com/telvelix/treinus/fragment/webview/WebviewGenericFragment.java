/*
 * Webview fragment that inflates the plain webview layout and picks up the host activity's info
 * toolbar. When its arguments carry a "webViewUrlConst" value, it records that value as the
 * current URL and loads it; without that argument nothing is loaded.
 */
package com.telvelix.treinus.fragment.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.telvelix.treinus.R;

public class WebviewGenericFragment extends BaseWebviewFragment {

    public WebviewGenericFragment() {
        // Construtor padrão obrigatório
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        viewFrag = inflater.inflate(R.layout.fragment_webview, container, false);
        webView = (WebView) viewFrag.findViewById(R.id.webView);
        // The toolbar is looked up in the activity, not in the fragment view, so the host layout
        // must contain toolbar_info for ActionMenuController to find the menu icon on it.
        toolbar = (Toolbar)getActivity().findViewById(R.id.toolbar_info);

        if (getArguments() != null && getArguments().containsKey("webViewUrlConst")) {
            actualUrl = getArguments().getString("webViewUrlConst");
            loadUrl(actualUrl, null);
        }

        return viewFrag;
    }
}
