/*
 * Lists the user's cars and sends a tapped car into the accident-report flow or the breakdown
 * flow, chosen by the "extra_type" extra. Cars load through CarModel behind a progress dialog, and
 * both success and failure end in checkHaveCar, which shows the list or a no-car message. Adding a
 * car or finishing an accident report triggers a reload through onActivityResult. For breakdowns,
 * the car needs a nonzero id and an insurer whose feature config enables roadside service;
 * otherwise an alert is shown.
 */
package com.galmeza.viriyah.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphWordMain;
import com.galmeza.consumerlibrary.model.CarModel;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.accident.k4k.ChooseTypeAccidentActivity;
import com.galmeza.viriyah.activity.car.AddCarActivity;
import com.galmeza.viriyah.activity.lert.BrokenActivity;
import com.galmeza.viriyah.adapter.CarAdapter;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.interfaces.ICustomItemClickedListener;
import com.galmeza.viriyah.realm.database.masterdata.InsuranceDB;
import com.galmeza.viriyah.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarActivity extends BaseActivity {

	@BindView(R.id.rv_choose_car)
	RecyclerView rvChooseCar;
	@BindView(R.id.fa_add_car)
	FloatingActionButton faAddCar;

	GraphWordMain wordMain;
	@BindView(R.id.ln_result)
	LinearLayout lnResult;
	ItemResultView itemResultView;

	/**
	 * The adapter holds this same list, which is cleared and refilled in place, so
	 * notifyDataSetChanged is enough to show new data.
	 */
	List<GraphCar> mCars = new ArrayList<>();
	CarAdapter adapter;
	String type;
	CarModel carModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wordMain = Language.getInstance(this).getWordMain();
		setTitle(wordMain.getTitleChooseCar());

		itemResultView = new ItemResultView(this);
		carModel = new CarModel(this);

		floatingActionAddCarClicked();

		init();
	}

	private void checkHaveCar() {
		if (mCars.size() > 0) {
			lnResult.setVisibility(View.GONE);
			rvChooseCar.setVisibility(View.VISIBLE);
		} else {
			rvChooseCar.setVisibility(View.GONE);
			// An empty title is passed, so only the icon and the no-car description appear.
			itemResultView.setView(R.drawable.ic_x_validate_pass,"",wordCommon.getLbMessageHaveNoCar(),null,null);
			lnResult.setVisibility(View.VISIBLE);
			itemResultView.tvDesc.setTextColor(Utils.getColor(this,R.color.gray_dark));
		}
	}

	@Override
	protected void getExtra() {
		super.getExtra();
		// The launching intent must carry extras, since getExtras() is dereferenced directly; a
		// missing "extra_type" becomes "", which matches neither flow, so taps do nothing.
		type = getIntent().getExtras().getString("extra_type","");
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_choose_car;
	}

	private void init() {
		// The adapter and its listener are set up once; later calls to init only reload the cars.
		if (adapter == null) {
			adapter = new CarAdapter(this, mCars);
			rvChooseCar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
					.VERTICAL, false));
			rvChooseCar.setNestedScrollingEnabled(false);
			rvChooseCar.setHasFixedSize(false);
			rvChooseCar.setAdapter(adapter);

			adapter.addItemClickedListener(new ICustomItemClickedListener() {
				@Override
				public void onItemClicked(View v, int position) {
					long carId = mCars.get(position).getCarId();
					if (type.equals("accident_type")) {
						Intent intent = new Intent(ChooseCarActivity.this, ChooseTypeAccidentActivity.class);
						intent.putExtra("car_id",carId);
						intent.putExtra("car",mCars.get(position));
						// Request code 4103 is checked in onActivityResult, and a RESULT_OK there
						// reloads the list.
						startActivityForResult(intent,4103);
					}else if (type.equals("broken_type")){
					    if (checkPermissionCarRoadSide(mCars.get(position))){
                            Intent intent = new Intent(ChooseCarActivity.this, BrokenActivity.class);
                            intent.putExtra("car_id",carId);
                            intent.putExtra("car",mCars.get(position));
                            startActivity(intent);
                        } else {
                            new CreateDialog(ChooseCarActivity.this).alert("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e17\u0e33\u0e07\u0e32\u0e19\u0e44\u0e14\u0e49",
                                    "\u0e23\u0e16\u0e02\u0e2d\u0e07\u0e17\u0e48\u0e32\u0e19\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e41\u0e08\u0e49\u0e07\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e23\u0e16\u0e40\u0e2a\u0e35\u0e22\u0e44\u0e14\u0e49");
					}
					}
				}
			});
		}
		getCars();
	}

	private void getCars() {
		progressDialog.show();
		carModel.getCars(new CarModel.CarsCallback() {
			@Override
			public void onSuccess(List<GraphCar> cars) {
				progressDialog.dismiss();
				mCars.clear();
				mCars.addAll(cars);
				// The list is replaced before the visibility check, so checkHaveCar sees the new
				// size.
				adapter.notifyDataSetChanged();
				checkHaveCar();
			}

			@Override
			public void onFailure(ClaimDiMessage claimDiMessage) {
				progressDialog.dismiss();
				(new CreateDialog(ChooseCarActivity.this)).alert(claimDiMessage);
				// On failure mCars keeps its earlier contents, so the previous list or the no-car
				// message stays visible.
				checkHaveCar();
			}
		});
	}

	private void floatingActionAddCarClicked() {
        faAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent i = new Intent(ChooseCarActivity.this, AddCarActivity.class);
                // Request code 4105 pairs with result code 2002 in onActivityResult to reload
                // after a car is added.
                startActivityForResult(i,4105);
            }
        });
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reload the car list after a car was added or an accident report finished
		if (4105 == requestCode) {
			// Any result code other than 2002 from the add-car screen leaves the list as it is.
			if (2002 == resultCode) {
				getCars();
			}
		} else if (4103 == requestCode) {
			if (RESULT_OK == resultCode) {
				getCars();
			}
		}
	}

    private boolean checkPermissionCarRoadSide(GraphCar car) {
        // A car id of 0 fails at once, without a database lookup.
        if (car.getCarId() != 0){
            // The lookup chains through policy, insurer, company and feature config with no null
            // checks, so each must be present for an eligible car.
            if (new InsuranceDB().getInsuranceCompany(car.getPolicy().getInsurer().getId())
                    .getConfigFeature().isFeatureRoadside()){
                return true;
            }
        }
        return false;
    }
}
