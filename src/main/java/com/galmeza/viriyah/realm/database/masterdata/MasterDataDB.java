/*
 * Stores a whole MasterDataResponse in the local Realm database in one asynchronous transaction.
 * Each of the ten lists in the response is converted record by record with its table class's
 * toRealm method, then inserted or updated by primary key. Several reader classes in this package
 * later query these rows. The outcome is logged and then passed to the caller's optional onSuccess
 * or onError callback.
 */
package com.galmeza.viriyah.realm.database.masterdata;

import android.content.Context;
import android.util.Log;

import com.galmeza.consumerlibrary.graph.GraphCarBrand;
import com.galmeza.consumerlibrary.graph.GraphCarModel;
import com.galmeza.consumerlibrary.graph.GraphCarType;
import com.galmeza.consumerlibrary.graph.GraphCauseOfLosses;
import com.galmeza.consumerlibrary.graph.GraphGender;
import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;
import com.galmeza.consumerlibrary.graph.GraphLanguages;
import com.galmeza.consumerlibrary.graph.GraphPartyFault;
import com.galmeza.consumerlibrary.graph.GraphPictureType;
import com.galmeza.consumerlibrary.graph.GraphProvince;
import com.galmeza.consumerlibrary.response.MasterDataResponse;
import com.galmeza.viriyah.realm.database.BaseDB;
import com.galmeza.viriyah.realm.table.masterdata.CarBrand;
import com.galmeza.viriyah.realm.table.masterdata.CarModel;
import com.galmeza.viriyah.realm.table.masterdata.CarType;
import com.galmeza.viriyah.realm.table.masterdata.CauseOfLosses;
import com.galmeza.viriyah.realm.table.masterdata.Gender;
import com.galmeza.viriyah.realm.table.masterdata.InsuranceCompany;
import com.galmeza.viriyah.realm.table.masterdata.LanguagesType;
import com.galmeza.viriyah.realm.table.masterdata.PartyAtFault;
import com.galmeza.viriyah.realm.table.masterdata.PictureType;
import com.galmeza.viriyah.realm.table.masterdata.Province;

import io.realm.Realm;

public class MasterDataDB extends BaseDB {

    /**
     * This log tag is shared by the success and error messages below.
     */
    private static final String TAG = "RealmDB";

    /**
     * Returns at once. The write happens on a background thread and the result arrives later
     * through the callbacks. data is read inside the transaction without a null check, so a null
     * data throws there and is reported through onError.
     */
    public void saveMasterData(Context context, MasterDataResponse data, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {

        // Realm passes the transaction body its own instance for the background thread. That
        // parameter shadows the field and is the only instance that may be used inside execute.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Each list is optional, and a null list is skipped, so a partial response updates
                // only the tables it carries. Stored rows that are missing from a list are kept,
                // not deleted.
                if (data.getBrands() != null) {
                    for (GraphCarBrand o : data.getBrands()) {
                        // copyToRealmOrUpdate overwrites a stored row with the same primary key.
                        // For example, resending a brand with isActive set to false hides it from
                        // every CarBrandDB query.
                        realm.copyToRealmOrUpdate(CarBrand.toRealm(o));
                    }
                }

                if (data.getModels() != null) {
                    for (GraphCarModel o : data.getModels()) {
                        realm.copyToRealmOrUpdate(CarModel.toRealm(o));
                    }
                }

                if (data.getTypes() != null) {
                    for (GraphCarType o : data.getTypes()) {
                        realm.copyToRealmOrUpdate(CarType.toRealm(o));
                    }
                }

                if (data.getCauseOfLosses() != null) {
                    for (GraphCauseOfLosses o : data.getCauseOfLosses()) {
                        realm.copyToRealmOrUpdate(CauseOfLosses.toRealm(o));
                    }
                }

                if (data.getInsuranceCompanies() != null) {
                    for (GraphInsuranceCompany o : data.getInsuranceCompanies()) {
                        realm.copyToRealmOrUpdate(InsuranceCompany.toRealm(o));
                    }
                }

                // Provinces and picture types are saved here as well, but no reader for them
                // appears in this package's shown classes.
                if (data.getProvinces() != null) {
                    for (GraphProvince o : data.getProvinces()) {
                        realm.copyToRealmOrUpdate(Province.toRealm(o));
                    }
                }

                if (data.getPartyFaults() != null) {
                    for (GraphPartyFault o : data.getPartyFaults()) {
                        realm.copyToRealmOrUpdate(PartyAtFault.toRealm(o));
                    }
                }

                if (data.getGenders() != null) {
                    for (GraphGender o : data.getGenders()) {
                        realm.copyToRealmOrUpdate(Gender.toRealm(o));
                    }
                }

                if (data.getPictureTypes() != null) {
                    for (GraphPictureType o : data.getPictureTypes()) {
                        realm.copyToRealmOrUpdate(PictureType.toRealm(o));
                    }
                }

                if (data.getLanguages() != null) {
                    for (GraphLanguages o : data.getLanguages()) {
                        realm.copyToRealmOrUpdate(LanguagesType.toRealm(o));
                    }
                }

            }
        }, new Realm.Transaction.OnSuccess() {
            // This runs after the whole transaction has committed, on the thread that called
            // saveMasterData. The caller's onSuccess may be null.
            @Override
            public void onSuccess() {
                Log.d(TAG, "onSuccess ");
                if (onSuccess != null) {
                    onSuccess.onSuccess();
                }
            }
        }, new Realm.Transaction.OnError() {
            // An exception anywhere in execute, including one from a toRealm conversion, rolls
            // back every table written in this call. No list is left partly saved. The caller's
            // onError may be null.
            @Override
            public void onError(Throwable error) {
                Log.d(TAG, "onError " + error.getMessage());
                if (onError != null) {
                    onError.onError(error);
                }
            }
        });


    }
}
