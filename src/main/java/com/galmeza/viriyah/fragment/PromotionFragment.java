/*
 * Provides the promotion page as a fragment that only inflates its layout. newInstance keeps one
 * instance in a static field, so every call returns the same fragment object.
 */
package com.galmeza.viriyah.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmeza.viriyah.R;

public class PromotionFragment extends Fragment {

    static PromotionFragment fragment;

    public static PromotionFragment newInstance(){
        if(fragment == null)
            fragment = new PromotionFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_promotion, container, false);
    }
}
