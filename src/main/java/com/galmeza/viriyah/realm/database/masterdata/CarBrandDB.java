/*
 * Reads active car brands from the local Realm store and turns each stored CarBrand into a
 * GraphCarBrand with toGraph. All three queries require isActive to be true. The two list methods
 * order results by sort and then name, using the sort directions in the inherited sorts array.
 */
package com.galmeza.viriyah.realm.database.masterdata;

import com.galmeza.consumerlibrary.graph.GraphCarBrand;
import com.galmeza.viriyah.realm.database.BaseDB;
import com.galmeza.viriyah.realm.table.masterdata.CarBrand;

import io.realm.Case;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class CarBrandDB extends BaseDB {

    /**
     * These are the sort keys for findAllSorted: sort first, then name to break ties. sorts must
     * supply one direction for each key, because Realm rejects arrays of different lengths.
     */
    String[] filedNames = {
            CarBrandFieldName.sort.toString(),
            CarBrandFieldName.name.toString()
    };

    /**
     * Each constant's name becomes a queried field name through toString, so it must match a field
     * of CarBrand or the query fails at runtime.
     */
    public enum CarBrandFieldName {
        id,
        name,
        logo,
        logoPath,
        isActive,
        sort
    }

    public List<GraphCarBrand> getCarBrandList() {
        List<GraphCarBrand> list = new ArrayList<>();
        for (CarBrand carBrand : realm.where(CarBrand.class)
                .equalTo(CarBrandFieldName.isActive.toString(), true)
                .findAllSorted(filedNames, sorts)) {
            list.add(carBrand.toGraph());
        }
        return list;
    }

    public GraphCarBrand getCarBrand(String id) {

        // findFirst gives null when no brand has this id, and also when the brand exists but is
        // inactive. The return below passes that null on to the caller.
        CarBrand carBrand = realm
                .where(CarBrand.class)
                .equalTo(CarBrandFieldName.id.toString(), id)
                .equalTo(CarBrandFieldName.isActive.toString(), true)
                .findFirst();

        return carBrand != null ? carBrand.toGraph() : null;

    }

    public List<GraphCarBrand> getCarBrandList(String name) {

        List<GraphCarBrand> list = new ArrayList<>();
        RealmQuery<CarBrand> query;
        // A null or empty name means no text filter, so every active brand is returned. Otherwise
        // the brand name must contain the text, ignoring case; for example "ab" matches both "Cab"
        // and "ABC".
        if (name != null && !name.equals("")) {
            query = realm.where(CarBrand.class)
                    .equalTo(CarBrandFieldName.isActive.toString(), true)
                    .contains(CarBrandFieldName.name.toString(), name, Case.INSENSITIVE);
        } else {
            query = realm.where(CarBrand.class)
                    .equalTo(CarBrandFieldName.isActive.toString(), true);
        }

        for (CarBrand carBrand : query.findAllSorted(filedNames, sorts)) {
            list.add(carBrand.toGraph());
        }

        return list;
    }


}
