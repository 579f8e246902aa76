/*
 * Collects the policy owner's phone number and first and last names, and writes them onto the
 * policy already on the request. Only the layout and the view holder are set up; there are no
 * listeners. One instance is shared through a static field, and newInstance(float) also changes
 * the scale.
 */
package com.galmeza.viriyah.fragment.car;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galmeza.consumerlibrary.request.CarRequest;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.CarouselLinearLayout;
import com.galmeza.viriyah.fragment.car.view.AddCarStepOwnerPolicyView;

public class AddCarStepOwnerPolicy extends Fragment {

    static AddCarStepOwnerPolicy fragment;
    private static float scale = 0.7f;
    public AddCarStepOwnerPolicyView viewRoot;

    public static AddCarStepOwnerPolicy newInstance() {
        if (fragment == null)
            fragment = new AddCarStepOwnerPolicy();
        return fragment;
    }

    /**
     * scale is static and newInstance() never resets it, so this value also applies to views
     * created later through either factory.
     */
    public static AddCarStepOwnerPolicy newInstance(float scaled) {
        if (fragment == null)
            fragment = new AddCarStepOwnerPolicy();
        scale = scaled;
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_add_car_step_four, container, false);
        CarouselLinearLayout rootContainer = root.findViewById(R.id.root_container);
        viewRoot = new AddCarStepOwnerPolicyView(getActivity(), root);

        rootContainer.setScaleBoth(scale);
        return root;
    }

    /**
     * Needs request.getPolicy() to be set already, as AddCarStepInsurance.getDataCarRequest does.
     * The owner fields are written into that policy in place.
     */
    public CarRequest getDataCarRequst(CarRequest request) {
        request.getPolicy().setOwnerPhoneNumber(viewRoot.edtOwnerTel.getText().toString());
        request.getPolicy().setOwnerFirstName(viewRoot.edtOwnerName.getText().toString());
        request.getPolicy().setOwnerLastName(viewRoot.edtOwnerLastName.getText().toString());
        return request;
    }
}
