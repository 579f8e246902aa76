/*
 * Lists the active car types as GraphCarType objects built with toGraph. They are ordered by sort
 * and then name, using the directions in the inherited sorts array.
 */
package com.galmeza.viriyah.realm.database.masterdata;

import com.galmeza.consumerlibrary.graph.GraphCarType;
import com.galmeza.viriyah.realm.database.BaseDB;
import com.galmeza.viriyah.realm.table.masterdata.CarType;

import java.util.ArrayList;
import java.util.List;

public class CarTypeDB extends BaseDB {

    /**
     * These are the sort keys for findAllSorted. name only decides the order between entries with
     * equal sort values.
     */
    String[] filedNames = {
            CarTypeFieldName.sort.toString(),
            CarTypeFieldName.name.toString()
    };

    public enum CarTypeFieldName {
        id,
        name,
        logo,
        logoPath,
        sort,
        isActive
    }

    /**
     * When no car type is active, the result is an empty list, not null.
     */
    public List<GraphCarType> getCarTypeList() {
        List<GraphCarType> list = new ArrayList<>();
        for (CarType carType : realm.where(CarType.class)
                .equalTo(CarTypeFieldName.isActive.toString(), true)
                .findAllSorted(filedNames, sorts)) {
            list.add(carType.toGraph());
        }
        return list;
    }


}
