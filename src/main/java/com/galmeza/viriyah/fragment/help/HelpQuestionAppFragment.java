/*
 * Shows the help FAQ web page in a WebView, handing out one shared instance from newInstance until
 * onDestroy clears it, as the guide fragment does.
 */
package com.galmeza.viriyah.fragment.help;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galmeza.viriyah.R;

public class HelpQuestionAppFragment extends Fragment {
    static HelpQuestionAppFragment fragment;
    WebView webView;


    public static HelpQuestionAppFragment newInstance() {
        if (fragment == null) {
            fragment = new HelpQuestionAppFragment();
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_question, container, false);

        webView = view.findViewById(R.id.web_view_help_question);


        // From KitKat on the WebView draws into a hardware layer; older versions use a software
        // layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // JavaScript is switched on before the page starts loading, so scripts on the FAQ page can
        // run during its first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://help.example/forconsumerapp/faq.html");

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.fragment = null;
    }
}
