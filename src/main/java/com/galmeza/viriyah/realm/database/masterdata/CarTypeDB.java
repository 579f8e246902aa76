package com.galmeza.viriyah.realm.database.masterdata;

import com.galmeza.consumerlibrary.graph.GraphCarType;
import com.galmeza.viriyah.realm.database.BaseDB;
import com.galmeza.viriyah.realm.table.masterdata.CarType;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class CarTypeDB extends BaseDB {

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
     * Lists active car types ordered by sort, then name.
     */
    public List<GraphCarType> getCarTypeList() {
        // This local instance shadows the inherited realm field for the rest of the method.
        Realm realm = Realm.getDefaultInstance();
        List<GraphCarType> list = new ArrayList<>();
        for (CarType carType : realm.where(CarType.class)
                .equalTo(CarTypeFieldName.isActive.toString(), true)
                .findAllSorted(filedNames, sorts)) {
            list.add(carType.toGraph());
        }
        return list;
    }


}
