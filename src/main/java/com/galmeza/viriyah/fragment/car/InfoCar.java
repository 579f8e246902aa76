/*
 * Lists the user's cars and starts the add, view and delete flows in other activities.
 * onCreateView binds the views, builds the helpers, wires the add button, sets up the adapter and
 * loads the cars. Tapping an item opens the detail screen. Tapping delete saves the car id and
 * opens a confirmation; an OK result deletes the car and shows a success screen, and when that
 * screen returns OK the list reloads. After each load, checkHaveCar switches between the list and
 * an empty-result panel.
 */
package com.galmeza.viriyah.fragment.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.consumerlibrary.model.CarModel;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.ConfirmActivity;
import com.galmeza.viriyah.activity.ItemResultView;
import com.galmeza.viriyah.activity.SuccessActivity;
import com.galmeza.viriyah.activity.car.AddCarActivity;
import com.galmeza.viriyah.activity.car.InfoCarDetail;
import com.galmeza.viriyah.adapter.CarAdapter;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.CustomProgressDialog;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;
import com.galmeza.viriyah.utils.Constant;
import com.galmeza.viriyah.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class InfoCar extends Fragment {
    @BindView(R.id.rv_choose_car)
    RecyclerView rvChooseCar;
    @BindView(R.id.fa_add_car)
    FloatingActionButton faAddCar;
    @BindView(R.id.ln_result)
    LinearLayout lnResult;
    /**
     * Wraps the inflated layout and fills the lnResult panel with an icon and message when there
     * are no cars.
     */
    ItemResultView itemResultView;

    CarModel carModel;
    /**
     * The adapter reads this same list, so every change is followed by notifyDataSetChanged.
     */
    List<GraphCar> mCars = new ArrayList<>();
    CarAdapter adapter;
    CustomProgressDialog progressDialog;
    /**
     * onActivityResult reads no id from the returned intent, so the tapped car's id is kept here
     * between the delete tap and the confirmation result.
     */
    private long carIdDelete = 0;
    GraphWordCommon wordCommon;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.activity_choose_car, container, false);
        ButterKnife.bind(this, layout);
        itemResultView = new ItemResultView(getActivity(), layout);
        progressDialog = new CustomProgressDialog(getActivity());
        carModel = new CarModel(getActivity());
        wordCommon = Language.getInstance(getActivity()).getWordCommon();
        floatingActionAddCarClicked();
        init();
        getCars();
        return layout;
    }

    private void init() {
        // The adapter and its listeners are built once per fragment instance; a re-created view
        // reuses them with the same mCars.
        if (adapter == null) {
            adapter = new CarAdapter(getActivity(), mCars);
            adapter.addItemClickedListener(new ICustomItemClickedListener() {
                @Override
                public void onItemClicked(View view, int position) {
                    long carId = mCars.get(position).getCarId();
                    Intent intent = new Intent(getActivity(), InfoCarDetail.class);
                    // The whole car goes as a parcelable extra, and the result comes back under
                    // request code 4105.
                    intent.putExtra("parcelable_extra", mCars.get(position));

                    startActivityForResult(intent, 4105);
                }
            });

            adapter.addItemClickedDeleteListener(new ICustomItemClickedListener() {
                @Override
                public void onItemClicked(View view, int position) {
                    carIdDelete = mCars.get(position).getCarId();
                    Intent intent = new Intent(getActivity(), ConfirmActivity.class);
                    intent.putExtra("flag_padding", 4107);
                    startActivityForResult(intent, 4107);

                }
            });
        }
        // The layout manager and adapter are set only when the RecyclerView has no adapter yet.
        if (rvChooseCar.getAdapter() == null) {
            rvChooseCar.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvChooseCar.setNestedScrollingEnabled(false);
            rvChooseCar.setHasFixedSize(false);
            rvChooseCar.setAdapter(adapter);
        }

    }

    /**
     * An empty list, including after a failed load, hides the RecyclerView and shows the no-car
     * message in lnResult with a dark gray description.
     */
    private void checkHaveCar() {
        if (mCars.size() > 0) {
            lnResult.setVisibility(View.GONE);
            rvChooseCar.setVisibility(View.VISIBLE);
        } else {
            rvChooseCar.setVisibility(View.GONE);
            itemResultView.setView(R.drawable.ic_x_validate_pass,
                    "",
                    wordCommon.getLbMessageHaveNoCar(),
                    null, null);
            lnResult.setVisibility(View.VISIBLE);
            itemResultView.tvDesc.setTextColor(Utils.getColor(getActivity(), R.color.gray_dark));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * mCars is cleared first so a reload replaces the list instead of appending to it. The adapter
     * holds mCars itself, so notifyDataSetChanged after clear and after addAll is enough.
     */
    private void getCars() {
        mCars.clear();
        adapter.notifyDataSetChanged();
        progressDialog.show();
        // Both callbacks dismiss the progress dialog first. On failure the list stays empty
        // because it was cleared above, so checkHaveCar shows the empty message behind the alert.
        carModel.getCars(new CarModel.CarsCallback() {
            @Override
            public void onSuccess(List<GraphCar> cars) {
                progressDialog.dismiss();
                mCars.addAll(cars);
                adapter.notifyDataSetChanged();
                checkHaveCar();
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                progressDialog.dismiss();
                new CreateDialog(getActivity()).alert(message);
                checkHaveCar();
            }
        });

    }

    private void floatingActionAddCarClicked() {
        faAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AddCarActivity.class);
                startActivityForResult(intent, 4105);
            }
        });
    }

    /**
     * On failure the dialog is only dismissed and the list is not reloaded. On success the success
     * screen is started with 4108 as both the extra and the request code, so onActivityResult
     * reloads the list when it returns OK.
     */
    private void deleteCar(long carIdDelete) {
        progressDialog.show();
        carModel.deleteCar(carIdDelete, new Callback() {
            @Override
            public void onSuccess(ClaimDiMessage message) {
                progressDialog.dismiss();
                Intent intent = new Intent(getActivity(), SuccessActivity.class);
                intent.putExtra(Constant.REQUEST_CODE, 4108);
                startActivityForResult(intent, 4108);
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 4105: car detail / add car, 4107: delete confirmation, 4108: delete success screen
        if (4105 == requestCode && 2002 == resultCode ||
                4103 == requestCode && resultCode == Activity.RESULT_OK) {
            getCars();
        } else if (4107 == requestCode && resultCode == Activity.RESULT_OK) {
            // Deletion starts only after the confirmation returns OK; carIdDelete still holds the
            // id saved when delete was tapped. Any other result leaves the car in place.
            deleteCar(carIdDelete);

        } else if (4108 == requestCode && resultCode == Activity.RESULT_OK) {

            getCars();

        }
    }


}
