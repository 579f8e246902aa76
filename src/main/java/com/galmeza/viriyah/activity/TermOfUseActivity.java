package com.galmeza.viriyah.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galmeza.consumerlibrary.graph.GraphWordSignIn;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.manager.UrlManager;

/**
 * Shows the terms of use page in a WebView, titled with the sign-in words' term-of-use label.
 */
public class TermOfUseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GraphWordSignIn wordSignIn = Language.getInstance(this).getWordSignin();
        if (wordSignIn != null) {
            setTitle(wordSignIn.getLbTermOfUse());
        }
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a client set, links open inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(UrlManager.getInstance(this).getTermOfUse());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_term_of_use;
    }
}
