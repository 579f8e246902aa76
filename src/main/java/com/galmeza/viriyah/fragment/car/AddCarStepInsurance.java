/*
 * Collects the insurer, policy number and policy start and end dates, and builds a policy for the
 * car request. init wires the insurer spinner, and gives both date fields one click listener that
 * opens a date picker set up for that field and writes the picked text back into it. setViewRoot
 * fills the fields from an existing car's policy. getDataCarRequest reads them back, parsing a
 * date only when its field is not blank, and puts a new policy on the request. A static field
 * holds one shared instance until onDestroy.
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
import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;
import com.galmeza.consumerlibrary.graph.GraphPolicy;
import com.galmeza.consumerlibrary.request.CarRequest;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.DateUtils;
import com.galmeza.viriyah.customview.CarouselLinearLayout;
import com.galmeza.viriyah.customview.DatePickerDialogClass;
import com.galmeza.viriyah.customview.searchspinner.SearchSpinner;
import com.galmeza.viriyah.fragment.car.view.AddCarStepInsuranceViewFragment;
import com.galmeza.viriyah.utils.DataUtils;

public class AddCarStepInsurance extends Fragment {

    static AddCarStepInsurance fragment;
    public AddCarStepInsuranceViewFragment viewRoot;
    /**
     * Set either by the spinner or by setViewRoot; getDataCarRequest reads its id.
     */
    private GraphInsuranceCompany graphInsuranceCompanyToSend;
    private static float scale = 0.7f;

    public static AddCarStepInsurance newInstance() {
        if (fragment == null)
            fragment = new AddCarStepInsurance();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_add_car_step_three, container, false);
        CarouselLinearLayout rootContainer = root.findViewById(R.id.root_container);
        viewRoot = new AddCarStepInsuranceViewFragment(getActivity(), root);

        init();
        rootContainer.setScaleBoth(scale);
        return root;
    }

    private void init() {
        viewRoot.searchSpinnerInsurance.init(SearchSpinner.TypeSpinner.INSURANCE);
        viewRoot.searchSpinnerInsurance.setOnSelectedItem(new SearchSpinner.CallBackSelectedItem() {
            @Override
            public <T extends BaseLookupGraph> void onSelectedItem(T item) {
                graphInsuranceCompanyToSend = ((GraphInsuranceCompany) item);
                viewRoot.validateInsurance();
            }
        });
        viewRoot.edtEndPolicyDate.setOnClickListener(dateClickedListener);
        viewRoot.edtStartPolicyDate.setOnClickListener(dateClickedListener);
    }

    /**
     * Each null check stops filling at that point. With no policy every field stays as it was;
     * with a policy but no insurer, the dates and number are filled but the insurer spinner and
     * stored insurer are left unchanged. Dates pass through DataUtils.dateSlash before they are
     * shown.
     */
    public void setViewRoot(GraphCar graphCar) {
        if (graphCar == null) return;
        GraphPolicy policy = graphCar.getPolicy();
        if (policy == null) return;
        viewRoot.edtEndPolicyDate.setText(DataUtils.dateSlash(policy.getEndDate()));
        viewRoot.edtStartPolicyDate.setText(DataUtils.dateSlash(policy.getStartDate()));
        viewRoot.edtPolicyNumber.setText(policy.getCode());
        GraphInsuranceCompany insuranceCompany = policy.getInsurer();
        if (insuranceCompany == null) return;
        graphInsuranceCompanyToSend = insuranceCompany;
        viewRoot.searchSpinnerInsurance.setSelectionSpinner(insuranceCompany.getId());

    }

    /**
     * The clicked view picks the picker settings. The start date gets IS_MAX_CURRENT and the end
     * date gets IS_MIN_CURRENT, and each passes its current text as DEFAULT_VALUE.
     */
    View.OnClickListener dateClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            DatePickerDialogClass datePicker = new DatePickerDialogClass();
            Bundle bundle = new Bundle();
            if (v.equals(viewRoot.edtStartPolicyDate)) {
                bundle.putBoolean(DatePickerDialogClass.IS_MAX_CURRENT, true);
                bundle.putString(DatePickerDialogClass.DEFAULT_VALUE, viewRoot.edtStartPolicyDate.getText().toString());
            } else if (v.equals(viewRoot.edtEndPolicyDate)) {
                bundle.putBoolean(DatePickerDialogClass.IS_MIN_CURRENT, true);
                bundle.putString(DatePickerDialogClass.DEFAULT_VALUE, viewRoot.edtEndPolicyDate.getText().toString());
            }
            // Any other view gets an empty bundle and opens the picker with no bounds or default.
            datePicker.setArguments(bundle);
            datePicker.show(getFragmentManager(), "Date Picker Dialog");
            // v is captured as final, so the picked text always goes back to the field that was
            // clicked, even though the listener is attached after show.
            datePicker.setOnDateSetListener(new DatePickerDialogClass.OnDateSetListener() {
                @Override
                public void onDateSet(int year, int month, int day, String dateShow) {
                    if (v == viewRoot.edtEndPolicyDate) {
                        viewRoot.edtEndPolicyDate.setText(dateShow);
                    } else if (v == viewRoot.edtStartPolicyDate) {
                        viewRoot.edtStartPolicyDate.setText(dateShow);
                    }
                }
            });
        }
    };

    /**
     * Builds a new GraphPolicy on each call rather than editing the one loaded in setViewRoot, so
     * only the insurer id, the policy number and non-blank dates go in. Expects an insurer to have
     * been chosen first.
     */
    public CarRequest getDataCarRequest(CarRequest request) {
        String insId = graphInsuranceCompanyToSend.getId();
        GraphPolicy policy = new GraphPolicy();
        policy.setInsId(insId);
        policy.setCode(viewRoot.edtPolicyNumber.getText().toString());
        // A blank or whitespace-only field leaves that date unset instead of parsing empty text.
        if (!viewRoot.edtEndPolicyDate.getText().toString().trim().isEmpty())
            policy.setEndDate(DateUtils.parseDate(viewRoot.edtEndPolicyDate.getText().toString()));
        if (!viewRoot.edtStartPolicyDate.getText().toString().trim().isEmpty())
            policy.setStartDate(DateUtils.parseDate(viewRoot.edtStartPolicyDate.getText().toString()));
        // AddCarStepOwnerPolicy later fills this same policy through request.getPolicy(), so this
        // step must run before that one.
        request.setPolicy(policy);
        return request;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        fragment = null;
    }
}
