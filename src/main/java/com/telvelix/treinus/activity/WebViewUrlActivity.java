/*
 * Loads the URL passed in the Intent into a JavaScript-enabled WebView and sets the header title
 * to the page title once loading finishes. A progress dialog is created once and shown in onStart,
 * hidden in onResume and dismissed in onDestroy.
 */
package com.telvelix.treinus.activity;

import android.app.Dialog;
import android.graphics.LightingColorFilter;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.DialogHelper;

public class WebViewUrlActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * URL read from the "webViewUrlConst" extra; it stays null when the extra is absent.
     */
    private String UrlForm;
    private WebView webView;
    Dialog dialog;

    @Override
    protected void onStart() {
        super.onStart();

        // The dialog is created once and reused, so coming back from the background shows the same
        // dialog instead of stacking new ones.
        if (dialog == null) {
            dialog = DialogHelper.progressDialog(this);
        }

       // onResume follows onStart right away and hides the dialog, so it is visible only briefly
       // and does not wait for the page to load.
       dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_url);

        ImageView ic = findViewById(R.id.icon);
        ic.setImageResource(R.drawable.back_icon);
        ic.setColorFilter(new LightingColorFilter(getResources().getColor(R.color.background_white), getResources().getColor(R.color.background_white)));
        ic.setOnClickListener(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        if (getIntent() != null && getIntent().hasExtra("webViewUrlConst")) {
            this.UrlForm = getIntent().getStringExtra("webViewUrlConst");
        }

        webView = findViewById(R.id.web_view_url);

        // enable java script
        webView.getSettings().setJavaScriptEnabled(true);

        // set android web view client
        webView.setWebViewClient(new WebViewClient());
        // The load is started before the second client below is set. Loading is asynchronous, so
        // onPageFinished reaches that second client.
        webView.loadUrl(UrlForm);

        TextView title = (TextView)findViewById(R.id.title);

        // Replaces the plain WebViewClient set above. Links therefore still open inside this
        // WebView, and the title shows each finished page's title.
        webView.setWebViewClient(new WebViewClient(){
            public void onPageFinished(WebView view, String url) {
                title.setText(view.getTitle());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // hide keeps the dialog object for the next onStart; only dismiss in onDestroy releases
        // its window.
        dialog.hide();

    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // The back icon pops one fragment if any is stacked; otherwise it finishes the activity.
        if (view.getId() == R.id.icon) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();

            } else {

                finish();

            }
        }

    }
}
