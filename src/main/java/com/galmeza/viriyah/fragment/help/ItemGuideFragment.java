/*
 * Renders one page of the guide carousel. newInstance packs a page position and a scale into the
 * fragment arguments. onCreateView reads them back, loads the guide image whose URL sits at that
 * position in UrlManager.urlGuideline, and applies the scale to the root CarouselLinearLayout.
 */
package com.galmeza.viriyah.fragment.help;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.CarouselLinearLayout;
import com.galmeza.viriyah.manager.UrlManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ItemGuideFragment extends Fragment {

    private static final String POSITON = "position";

    private static final String SCALE = "scale";


    private TextView tvGuide;
    private ImageView imageGuide;

    /**
     * Going through Fragment.instantiate with an argument bundle keeps position and scale
     * available when the fragment manager re-creates the fragment through its no-argument
     * constructor.
     */
    public static Fragment newInstance(Context context, int pos, float scale) {
        Bundle b = new Bundle();
        b.putInt(POSITON, pos);
        b.putFloat(SCALE, scale);
        return Fragment.instantiate(context, ItemGuideFragment.class.getName(), b);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.item_fragment_help_guide, container, false);


        CarouselLinearLayout root = linearLayout.findViewById(R.id.root_container);

        imageGuide = linearLayout.findViewById(R.id.image_guide);
        tvGuide = linearLayout.findViewById(R.id.tv_title_help_guide_app);

        // Arguments must exist, so the fragment has to be created through newInstance. pos indexes
        // urlGuideline directly and must lie within that array's bounds.
        int pos = this.getArguments().getInt(POSITON);
        float scale = this.getArguments().getFloat(SCALE);


        // DiskCacheStrategy.ALL keeps both the downloaded and the transformed image on disk, so
        // revisiting a page can reuse it without fetching again.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getActivity()).load(UrlManager.urlGuideline[pos]).apply(requestOptions).into(imageGuide);
        root.setScaleBoth(scale);
        return linearLayout;
    }
}
