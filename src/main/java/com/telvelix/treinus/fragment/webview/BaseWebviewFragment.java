package com.telvelix.treinus.fragment.webview;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.telvelix.treinus.R;
import com.telvelix.treinus.WebviewActivity;
import com.telvelix.treinus.fragment.webview.ActionMenu.ActionMenuController;
import com.telvelix.treinus.objects.WebViewUrls;
import com.telvelix.treinus.utils.LoginSettings;

import com.google.gson.Gson;

import org.simpleframework.xml.core.Persister;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the fragments that show server pages. Relative links are resolved against the selected
 * login's web URL and sent with the login token; each page may embed a trsembeddedapp block whose title,
 * context menu and actions are handed to the toolbar, the context drawer and the action menu.
 */
public abstract class BaseWebviewFragment extends Fragment {
    public Toolbar toolbar;
    public View viewFrag;
    protected WebView webView;
    protected String actualUrl;

    public BaseWebviewFragment() {
    }

    public void loadUrl(String url, Map<String, String> headers) {
        if (url == null || url.isEmpty() || webView == null) {
            return;
        }
        LoginSettings loginSettings = new LoginSettings(getContext());
        if (!url.startsWith("http")) {
            String base = loginSettings.getSelectedLogin().getUrl();
            url = base.replaceAll("/+$", "") + (url.startsWith("/") ? url : "/" + url);
        }
        Map<String, String> sent = headers == null ? new HashMap<String, String>() : headers;
        if (loginSettings.getToken() != null && isLoginHost(url, loginSettings)) {
            sent.put("Token", loginSettings.getToken());
        }
        prepareWebView();
        actualUrl = url;
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(url, sent);
    }

    private static boolean isLoginHost(String url, LoginSettings loginSettings) {
        if (loginSettings.getSelectedLogin() == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(loginSettings.getSelectedLogin().getUrl()).getHost());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void prepareWebView() {
        if (webView.getTag() != null) {
            return;
        }
        webView.setTag(Boolean.TRUE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                actualUrl = url;
                view.evaluateJavascript("(function(){var e=document.getElementsByTagName('trsembeddedapp')[0];return e?e.outerHTML:'';})()",
                        value -> readPageXml(String.valueOf(new Gson().fromJson(value, String.class))));
            }
        });
    }

    /**
     * Applies the page's embedded block: title, context menu items and toolbar actions.
     */
    protected void readPageXml(String xml) {
        if (!isAdded()) {
            return;
        }
        if (toolbar != null) {
            // Each page shows only its own action: the button stays hidden unless its block offers one.
            toolbar.findViewById(R.id.toolbar_drawer_icon).setVisibility(View.GONE);
        }
        if (!xml.startsWith("<")) {
            return;
        }
        try {
            WebViewUrls urls = new Persister().read(WebViewUrls.class, xml, false);
            if (urls.getTitle() != null && getActivity() instanceof WebviewActivity) {
                ((WebviewActivity) getActivity()).setTitle(urls.getTitle());
            }
            if (getActivity() instanceof WebviewActivity && ((WebviewActivity) getActivity()).mContextDrawerFragment != null) {
                ((WebviewActivity) getActivity()).mContextDrawerFragment.setItems(urls.getContextmenu());
            }
            if (urls.getContextaction() != null && toolbar != null) {
                ActionMenuController controller = new ActionMenuController(this);
                controller.createActionMenu(controller.filterActions(urls.getContextaction()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True lets the activity run its default back handling; false means the page went back.
     */
    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return true;
    }
}
