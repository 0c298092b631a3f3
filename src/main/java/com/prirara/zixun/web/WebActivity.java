/*
 * Builds its layout in code as a vertical stack: toolbar, a 2 dp progress bar and the WebView. It
 * wires the page callbacks to that bar and to the title, then loads the URL. The title field stays
 * null when no title extra came, and that null is what lets the page's own title replace the empty
 * one later. The WebView belongs to this activity and is destroyed with it.
 */
package com.prirara.zixun.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.prirara.zixun.utils.DensityUtils;

/**
 * In-app browser: a title bar with a back arrow, a loading bar and a WebView showing the
 * "webUrl" extra. The title is the "title" extra, or the page's own title when there is none.
 * Back goes back in the page history first, then closes the screen.
 */
public class WebActivity extends AppCompatActivity {

    protected WebView webView;
    private ProgressBar progressBar;
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(this, 2)));
        webView = new WebView(this);
        // Height 0 with weight 1 gives the WebView all the height left after the toolbar and the
        // bar.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar after the line above, so this order is
        // needed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The arrow goes through onBackPressed, so it also steps back in page history before
        // closing.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        title = getIntent().getStringExtra("title");
        // An empty title extra is not null, so it blanks the bar and the page title never replaces
        // it.
        setTitle(title == null ? "" : title);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this screen rather than in an outside browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when the next page
                // starts.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (title == null) {
                    setTitle(pageTitle);
                }
            }
        });
        // Loaded last, after both clients are set, so the first page's callbacks reach them.
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
