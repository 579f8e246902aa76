/*
 * Runs a three-step car form (license plate, brand and model, insurance) in a ViewPager whose step
 * fragments are reached through their static newInstance() methods. Each page change relabels and
 * rewires the single next button. On the last page that button validates all steps, merges their
 * data into one CarRequest and opens AddCarConfirm with request code 4105. Incoming extras switch
 * the screen to edit mode and prefill every step from the passed GraphCar. A 2002 result from the
 * confirmation screen is passed back to this activity's caller before it finishes.
 */
package com.galmeza.viriyah.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;

import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.request.CarRequest;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.car.view.AddCarView;
import com.galmeza.viriyah.adapter.AddCarPageAdapter;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.CustomProgressDialog;
import com.galmeza.viriyah.fragment.car.AddCarStepBrandModel;
import com.galmeza.viriyah.fragment.car.AddCarStepInsurance;
import com.galmeza.viriyah.fragment.car.AddCarStepLicensePlate;
import com.galmeza.viriyah.utils.Constant;
import com.galmeza.viriyah.utils.Utils;

public class AddCarActivity extends BaseActivity {

    AddCarView view;
    AddCarPageAdapter mPagerAdapter;

    /**
     * These page indices of the three steps also serve as the switch cases in setButtonStepAddCar.
     */
    public final int LICENSE_PLATE = 0;
    public final int BRAND_MODEL = 1;
    public final int INSURANCE = 2;
    boolean isEditCar = false;
    boolean isEditPolicyCar = false;
    private GraphCar car;

    CustomProgressDialog progressDialog;
    CreateDialog createDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setColorToolbar(R.color.bg_yellow);
        setTitle(" ");

        view = new AddCarView(this);
        createDialog = new CreateDialog(this);
        progressDialog = new CustomProgressDialog(this);

        // The pager gets two thirds of the screen height: on an 1800 px tall display, heightPager
        // is 600 and the pager is 1200 px.
        int heightPager = Utils.getDisplayScreen(this).y / 3;

        view.mPager.getLayoutParams().height = Utils.getDisplayScreen(this).y - heightPager;
        mPagerAdapter = new AddCarPageAdapter(getSupportFragmentManager());

        view.mPager.setClipToPadding(false);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        // A negative margin of a fifth of the width pulls neighbouring pages together so their
        // edges overlap: at 1080 px wide, L is 108 and the margin is -216 px. The
        // setClipToPadding(false) call above lets those pages draw beyond the padding.
        int L = screenWidth/10;
        int pageMargin = (2 * L);

        view.mPager.setPageMargin(-pageMargin);
        view.mPager.setAdapter(mPagerAdapter);
        // Keeps pages up to three positions away alive, so the step pages are not torn down while
        // the user moves between them.
        view.mPager.setOffscreenPageLimit(3);
        mPagerAdapter.addOnPageChangeListener(view.mPager, new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setButtonStepAddCar(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        view.indicator.setViewPager(view.mPager);
        setButtonStepAddCar(0);

        checkFlowEditAddCar();
    }

    private void checkFlowEditAddCar() {
        // Any extras at all put the screen in edit mode, and a request code of 4106 additionally
        // sets isEditPolicyCar, which opens the form on the insurance step.
        Bundle b= getIntent().getExtras();
        if(b!=null) {
            car = b.getParcelable("parcelable_extra");
            if (b.getInt(Constant.REQUEST_CODE) == 4106) {
                isEditPolicyCar = true;
            }
            isEditCar = true;
            // Prefilling is posted to the pager's queue so it runs after onCreate has finished
            // instead of inside it.
            view.mPager.post(new Runnable() {
                @Override
                public void run() {
                    setViewEditAddCar(car);
                }
            });
        }
    }

    private void setViewEditAddCar(GraphCar car) {
        AddCarStepLicensePlate.newInstance().setViewRoot(car);
        AddCarStepBrandModel.newInstance().setViewRoot(car);
        AddCarStepInsurance.newInstance().setViewRoot(car);

        if (isEditPolicyCar) {
            view.mPager.setCurrentItem(INSURANCE);
        }


    }

    private void checkValidateAndSaveCar() {
        // Steps are checked in page order and the pager jumps to the first one that fails, so
        // later steps are not validated until the earlier ones pass.
        boolean isValidateLicense = AddCarStepLicensePlate.newInstance().viewRoot.validate();
        if (!isValidateLicense) {
            view.mPager.setCurrentItem(LICENSE_PLATE);
            return;
        }

        boolean isValidateBrand = AddCarStepBrandModel.newInstance().viewRoot.validate();
        if (!isValidateBrand) {
            view.mPager.setCurrentItem(BRAND_MODEL);
            return;
        }

        boolean isValidateInsurance = AddCarStepInsurance.newInstance().viewRoot.validate();
        if (!isValidateInsurance) {
            view.mPager.setCurrentItem(INSURANCE);
            return;
        }

        /*  get value from fragment */
        CarRequest carRequest = AddCarStepLicensePlate.newInstance().getDataCarRequest();
        // The CarRequest built by the license-plate step is passed through the other two steps,
        // and each adds its own fields.
        carRequest = AddCarStepBrandModel.newInstance().getDataCarRequest(carRequest);
        carRequest = AddCarStepInsurance.newInstance().getDataCarRequest(carRequest);
        // AddCarConfirm treats a carId of 0 as a new car, so copying the edited car's id here is
        // what marks the request as an update.
        if (isEditCar) {
            carRequest.setCarId(car.getCarId());
        }
        saveCar(carRequest);
    }

    private void saveCar(CarRequest carRequest) {
        Intent intent = new Intent(this, AddCarConfirm.class);
        intent.putExtra("parcelable_extra",carRequest);
        startActivityForResult(intent, 4105);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on every page change, so each call replaces the click listener. The captured position
     * decides whether the button moves ahead one page without validating or, on the insurance
     * step, validates and saves.
     */
    private void setButtonStepAddCar(final int position) {
        if (position == INSURANCE) {
            view.btnNextStepAddCar.setText(view.getWordCarInfo().getBtnCheckDate());
        } else {
            view.btnNextStepAddCar.setText(wordCommon.getBtnNext() + " >");
        }
        view.btnNextStepAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (position) {
                    case LICENSE_PLATE:
                        view.mPager.setCurrentItem(BRAND_MODEL);
                        break;
                    case BRAND_MODEL:
                        view.mPager.setCurrentItem(INSURANCE);
                        break;
                    case INSURANCE:
                        checkValidateAndSaveCar();
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 2002 result from AddCarConfirm is forwarded as this activity's own result, so a caller
        // such as InfoCarDetail can close as well.
        if (4105 == requestCode && 2002 == resultCode){
            setResult(2002);
            finish();
        }
    }
}
