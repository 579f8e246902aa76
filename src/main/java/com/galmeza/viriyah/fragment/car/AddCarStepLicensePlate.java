/*
 * Collects the two license plate parts and the province, and creates the CarRequest that the other
 * steps' data methods then fill. init wires the province spinner to store the chosen province and
 * show its name in the plate preview. setViewRoot copies an existing car's plate parts into both
 * the edit fields and the preview. A static field holds one shared instance until onDestroy clears
 * it.
 */
package com.galmeza.viriyah.fragment.car;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galmeza.consumerlibrary.graph.BaseLookupGraph;
import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphProvince;
import com.galmeza.consumerlibrary.request.CarRequest;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.CarouselLinearLayout;
import com.galmeza.viriyah.customview.searchspinner.SearchSpinner;
import com.galmeza.viriyah.fragment.car.view.AddCarStepLicenseViewFragment;

public class AddCarStepLicensePlate extends Fragment {

    static AddCarStepLicensePlate fragment;
    /**
     * Built in onCreateView, so setViewRoot and getDataCarRequest need the view to exist.
     */
    public AddCarStepLicenseViewFragment viewRoot;
    private static float scale = 0.7f;
    /**
     * Set either by the spinner or by setViewRoot; getDataCarRequest reads its id as the province
     * code.
     */
    private GraphProvince provinceToSend;

    public static AddCarStepLicensePlate newInstance() {
        if (fragment == null)
            fragment = new AddCarStepLicensePlate();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_add_car_step_one, container, false);
        CarouselLinearLayout rootContainer = root.findViewById(R.id.root_container);
        viewRoot = new AddCarStepLicenseViewFragment(getActivity(), root);
        init();

        rootContainer.setScaleBoth(scale);
        return root;
    }

    private void init() {
        viewRoot.searchSpinner.init(SearchSpinner.TypeSpinner.PROVINCE);
        viewRoot.searchSpinner.setOnSelectedItem(new SearchSpinner.CallBackSelectedItem() {
            @Override
            public <T extends BaseLookupGraph> void onSelectedItem(T item) {
                provinceToSend = (GraphProvince) item;
                // Keeps the preview plate in step with the spinner choice.
                viewRoot.tvPreviewLicenseProvince.setText(((GraphProvince) item).getName());
                viewRoot.validateProvince();
            }
        });

    }

    /**
     * Expects a non-null car. The province is optional: without one, the spinner, the preview name
     * and the stored province keep their current values.
     */
    public void setViewRoot(GraphCar graphCar) {
        viewRoot.edtLicenseXXX.setText(graphCar.getRegisFront());
        viewRoot.edtLicenseXXXX.setText(graphCar.getRegisBack());
        viewRoot.tvPreviewLicensePlateFront.setText(graphCar.getRegisFront());
        viewRoot.tvPreviewLicensePlateBack.setText(graphCar.getRegisBack());
        if (graphCar.getProvince() != null) {
            provinceToSend = graphCar.getProvince();
            viewRoot.searchSpinner.setSelectionSpinner(graphCar.getProvince().getId());
            viewRoot.tvPreviewLicenseProvince.setText(graphCar.getProvince().getName());
        }
    }

    /**
     * The edtLicenseXXX text goes to setCarRegisFont and the edtLicenseXXXX text to
     * setCarRegisBack. A province must have been chosen first, because its id becomes the province
     * code.
     */
    public CarRequest getDataCarRequest() {
        CarRequest request = new CarRequest();
        request.setCarRegisBack(viewRoot.edtLicenseXXXX.getText().toString());
        request.setCarRegisFont(viewRoot.edtLicenseXXX.getText().toString());
        request.setCarRegisProvinceCode(provinceToSend.getId());
        return request;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        fragment = null;
    }

}
