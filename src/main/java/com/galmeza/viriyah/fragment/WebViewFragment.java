/*
 * Shows a web page whose URL arrives through the fragment's arguments, with a progress dialog
 * covering the load. newInstance stores the URL under the url_web key. onCreateView reads it back,
 * enables JavaScript, starts the load and attaches a client whose onPageFinished closes the
 * dialog. The dialog is also kept in loadingDialog so onDestroyView can close it if the view goes
 * away before the page finishes.
 */
package com.galmeza.viriyah.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.CustomProgressDialog;
import com.galmeza.viriyah.utils.Logger;

public class WebViewFragment extends Fragment {
    WebView webView;
    CustomProgressDialog loadingDialog;

    /**
     * Returns a new fragment on each call, with the URL in its arguments bundle.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment f = new WebViewFragment();
        Bundle bdl = new Bundle();
        bdl.putString("url_web", url);
        f.setArguments(bdl);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        initView(view);
        // Uses hardware layers from KitKat on and software layers on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        else webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Needs the fragment to be created through newInstance; otherwise getArguments returns
        // null.
        String strURL = getArguments().getString("url_web");
        final CustomProgressDialog progressDialog = new CustomProgressDialog(getActivity());
        loadingDialog = progressDialog;
        // Dismissed in onPageFinished, or in onDestroyView if the view goes first.
        progressDialog.show();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(strURL);
        // A plain WebViewClient keeps followed links inside this WebView, and onPageFinished
        // closes the dialog shown for this load.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressDialog.dismiss();
            }
        });
        return view;
    }

    private void initView(View view) {

        webView = view.findViewById(R.id.web_view_about);
    }

    /**
     * These lifecycle overrides log; onDestroyView also dismisses the loading dialog.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger.logInfo("onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.logInfo("onStop");
    }

    @Override
    public void onDestroyView() {
        // The null check and reset make a second call harmless and skip the dismiss when
        // onCreateView never ran.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroyView();
        Logger.logInfo("onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logInfo("onDestroy");
    }
}
