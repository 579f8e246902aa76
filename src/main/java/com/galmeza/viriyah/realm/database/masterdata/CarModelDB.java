/*
 * Looks up active car models within one brand and converts each stored CarModel to a GraphCarModel
 * with toGraph. Every query requires isActive to be true and brandId to match, so a model is only
 * ever found under its own brand. Lists are ordered by sort and then name, using the directions in
 * the inherited sorts array.
 */
package com.galmeza.viriyah.realm.database.masterdata;

import com.galmeza.consumerlibrary.graph.GraphCarModel;
import com.galmeza.viriyah.realm.database.BaseDB;
import com.galmeza.viriyah.realm.table.masterdata.CarModel;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CarModelDB extends BaseDB {

    /**
     * These are the sort keys for findAllSorted: sort first, then name for ties. sorts must hold
     * exactly one direction for each key.
     */
    private String[] filedNames = {
            CarModelFieldName.sort.toString(),
            CarModelFieldName.name.toString()
    };

    /**
     * The constant names are used through toString as stored field names, so they must stay in
     * step with the fields of CarModel.
     */
    public enum CarModelFieldName {
        id,
        name,
        brandId,
        sort,
        isActive
    }

    /**
     * Returns one brand's active models ordered by sort, then name. The result is an empty list, not
     * null, when the brand has no models.
     */
    public List<GraphCarModel> getCarModelList(String brandId) {
        List<GraphCarModel> list = new ArrayList<>();
        // Both conditions must hold. A brandId that has no active models gives an empty list
        // rather than null.
        RealmResults<CarModel> realmResults = realm.where(CarModel.class)
                .equalTo(CarModelFieldName.isActive.toString(), true)
                .equalTo(CarModelFieldName.brandId.toString(), brandId)
                .findAllSorted(filedNames, sorts);
        for (CarModel carModel : realmResults) {
            list.add(carModel.toGraph());
        }
        return list;
    }

    public GraphCarModel getCarModel(String brandId, String id) {
        List<GraphCarModel> list = new ArrayList<>();
        // All three conditions must match. A model whose id exists but under another brand, or an
        // inactive one, gives null.
        CarModel carModel = realm.where(CarModel.class)
                .equalTo(CarModelFieldName.isActive.toString(), true)
                .equalTo(CarModelFieldName.brandId.toString(), brandId)
                .equalTo(CarModelFieldName.id.toString(), id)
                .findFirst();

        return carModel != null ? carModel.toGraph() : null;
    }

    public List<GraphCarModel> getCarModelList(String brandId, String name) {
        List<GraphCarModel> list = new ArrayList<>();
        RealmQuery<CarModel> query;
        // A null or empty name skips the text filter and returns every active model of the brand.
        // Otherwise the text must appear anywhere in the model name, ignoring case.
        if (name != null && !name.equals("")) {
            query = realm.where(CarModel.class)
                    .equalTo(CarModelFieldName.isActive.toString(), true)
                    .equalTo(CarModelFieldName.brandId.toString(), brandId)
                    .contains(CarModelFieldName.name.toString(), name, Case.INSENSITIVE);
        } else {
            query = realm.where(CarModel.class)
                    .equalTo(CarModelFieldName.isActive.toString(), true)
                    .equalTo(CarModelFieldName.brandId.toString(), brandId);
        }

        for (CarModel carModel : query.findAllSorted(filedNames, sorts)) {
            list.add(carModel.toGraph());
        }
        return list;
    }

}
