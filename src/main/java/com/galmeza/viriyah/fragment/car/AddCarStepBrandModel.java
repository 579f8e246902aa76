/*
 * Holds the car brand and model chosen in one step of the add-car form and copies them into a
 * request. onCreateView inflates the layout, builds the view holder and wires the brand spinner.
 * Picking a brand clears any earlier model and rebuilds the model spinner for that brand id;
 * picking a model stores it. setViewRoot fills both spinners from an existing car, and
 * getDataCarRequest copies the stored ids into the caller's request. One instance is shared
 * through a static field until onDestroy clears it.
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
import com.galmeza.consumerlibrary.graph.GraphCarBrand;
import com.galmeza.consumerlibrary.graph.GraphCarModel;
import com.galmeza.consumerlibrary.request.CarRequest;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.CarouselLinearLayout;
import com.galmeza.viriyah.customview.searchspinner.SearchSpinner;
import com.galmeza.viriyah.fragment.car.view.AddCarStepBrandViewFragment;

public class AddCarStepBrandModel extends Fragment {

    /**
     * newInstance hands back this same object while it is set; onDestroy sets it to null so the
     * next call builds a fresh fragment.
     */
    static AddCarStepBrandModel fragment;
    public AddCarStepBrandViewFragment viewRoot;
    /**
     * Applied to the carousel container through setScaleBoth each time the view is created.
     */
    private static float scale = 0.7f;


    public static AddCarStepBrandModel newInstance() {
        if (fragment == null)
            fragment = new AddCarStepBrandModel();
        return fragment;
    }

    private GraphCarBrand carBrandToSend;
    private GraphCarModel carModelToSend;
    private String carBrandId = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_add_car_step_two, container, false);
        CarouselLinearLayout rootContainer = root.findViewById(R.id.root_container);
        // viewRoot must exist before init or setViewRoot runs, because both reach the spinners
        // only through it.
        viewRoot = new AddCarStepBrandViewFragment(getActivity(), root);

        init();
        rootContainer.setScaleBoth(scale);
        return root;
    }

    private void init() {

        viewRoot.searchSpinnerBrand.init(SearchSpinner.TypeSpinner.BRAND);
        viewRoot.searchSpinnerBrand.setOnSelectedItem(new SearchSpinner.CallBackSelectedItem() {
            @Override
            public <T extends BaseLookupGraph> void onSelectedItem(T item) {
                carBrandToSend = ((GraphCarBrand) item);
                // The old model belongs to the previous brand, so it is dropped until the user
                // picks one from the rebuilt model list.
                carModelToSend = null;
                viewRoot.validateCarBrand();
                setSpinnerModel(((GraphCarBrand) item).getId());
            }
        });

    }


    /**
     * Re-initialises the model spinner with the brand id so its list belongs to that brand, and
     * attaches a new listener on each call.
     */
    private void setSpinnerModel(String carBrandId) {
        this.carBrandId = carBrandId;
        viewRoot.searchSpinnerModel.init(SearchSpinner.TypeSpinner.MODEL, carBrandId);
        viewRoot.searchSpinnerModel.setOnSelectedItem(new SearchSpinner.CallBackSelectedItem() {
            @Override
            public <T extends BaseLookupGraph> void onSelectedItem(T item) {

                carModelToSend = ((GraphCarModel) item);
                viewRoot.validateCarModel();
            }
        });
    }

    /**
     * A null car or brand leaves the form untouched, and a car without a model selects only the
     * brand. The model spinner is rebuilt for the brand before the model id is selected, so the
     * selection is made in that brand's list.
     */
    public void setViewRoot(GraphCar carToSend) {
        if (carToSend == null) {
            return;
        }
        GraphCarBrand carBrand = carToSend.getBrand();
        if (carBrand == null) return;
        viewRoot.searchSpinnerBrand.setSelectionSpinner(carBrand.getId());
        this.carBrandToSend = carBrand;
        GraphCarModel carModel = carToSend.getModel();
        if (carModel == null) return;
        setSpinnerModel(carBrand.getId());
        viewRoot.searchSpinnerModel.setSelectionSpinner(carModel.getId());
        this.carModelToSend = carModel;
    }

    /**
     * Expects a brand and a model to have been chosen first, through the spinners or setViewRoot.
     * The given request is filled in place and returned, so the steps can be chained.
     */
    public CarRequest getDataCarRequest(CarRequest request) {
        request.setCarModelId(carModelToSend.getId());
        request.setCarBrandId(carBrandToSend.getId());
        return request;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragment = null;
    }
}
