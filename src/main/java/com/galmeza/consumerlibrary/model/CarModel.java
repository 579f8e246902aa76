/*
 * Lists, fetches, saves and deletes cars for the account whose id is stored in preferences. Each
 * method builds a ClaimDiTask whose onPostSendRequest unwraps the result and calls the matching
 * callback, while failures go through the base class to the same callback's onFailure. Reads go as
 * GET with the account id and, where needed, the car id as path segments; writes POST a CarRequest
 * carrying the account id.
 */
package com.galmeza.consumerlibrary.model;

import android.content.Context;

import com.galmeza.consumerlibrary.BaseCallback;
import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.Response;
import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.request.CarRequest;
import com.galmeza.consumerlibrary.request.WordRequest;
import com.galmeza.consumerlibrary.response.CarResponse;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CarModel extends BaseModel {

    public CarModel(Context context) {
        super(context);
    }

    public interface CarCallback extends BaseCallback {
        void onSuccess(GraphCar car);
    }

    public interface CarsCallback extends BaseCallback {
        void onSuccess(List<GraphCar> cars);
    }

    public void getCars(final CarsCallback callback) {

        // The stored account id is the only segment, so the request addresses this account's car
        // list; an unset id sends an empty segment.
        List<String> segments = new ArrayList<>();
        segments.add(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        // The anonymous TypeToken subclass keeps the generic Response<CarResponse> type, so Gson
        // can fill the result field.
        Type type = new TypeToken<Response<CarResponse>>() {
        }.getType();
        // WordRequest only fills the unused body type parameter; this GET sends no body.
        new ClaimDiTask<WordRequest, CarResponse>() {

            @Override
            protected void onPostSendRequest(CarResponse carResponse, ClaimDiMessage message) {
                super.onPostSendRequest(carResponse, message);
                if (callback != null) {
                    // Runs only on status "200"; a null CarResponse throws here, and the base
                    // class reports that through onFailure.
                    callback.onSuccess(carResponse.getCars());
                }
            }

        }.get(domain + "carinfo/cars", headers, null, segments, type, callback);
    }

    public void saveCar(CarRequest body, final Callback callback) {
        // Overwrites any account id already on the caller's body before it is posted.
        body.setAccId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        Type type = new TypeToken<Response<Void>>() {
        }.getType();
        new ClaimDiTask<CarRequest, Void>() {

            @Override
            protected void onPostSendRequest(Void aVoid, ClaimDiMessage message) {
                super.onPostSendRequest(aVoid, message);
                if (callback != null) {
                    // A Void result carries nothing, so success hands on the server's status and
                    // messages.
                    callback.onSuccess(message);
                }
            }

        }.post(domain + "carinfo/car", headers, body, type, callback);
    }

    public void deleteCar(long car_id, final Callback callback) {
        // Deletion posts a new body with only the account id and car id set.
        CarRequest body = new CarRequest();
        body.setAccId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        body.setCarId(car_id);
        Type type = new TypeToken<Response<Void>>() {
        }.getType();
        new ClaimDiTask<CarRequest, Void>() {

            @Override
            protected void onPostSendRequest(Void aVoid, ClaimDiMessage message) {
                super.onPostSendRequest(aVoid, message);
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

        }.post(domain + "carinfo/delete_car", headers, body, type, callback);
    }

    public void getCar(long car_id, final CarCallback callback) {

        List<String> segments = new ArrayList<>();
        segments.add(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        // Segment order is account id, then car id.
        segments.add(String.valueOf(car_id));
        Type type = new TypeToken<Response<CarResponse>>() {
        }.getType();
        new ClaimDiTask<WordRequest, CarResponse>() {

            @Override
            protected void onPostSendRequest(CarResponse carResponse, ClaimDiMessage message) {
                super.onPostSendRequest(carResponse, message);
                if (callback != null) {
                    callback.onSuccess(carResponse.getCar());
                }
            }

        }.get(domain + "carinfo/car", headers, null, segments, type, callback);
    }

}
