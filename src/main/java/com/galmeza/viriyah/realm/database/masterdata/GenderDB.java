/*
 * Lists the active genders as GraphGender objects built with toGraph. They are ordered by sort and
 * then name, using the directions in the inherited sorts array.
 */
package com.galmeza.viriyah.realm.database.masterdata;

import com.galmeza.consumerlibrary.graph.GraphGender;
import com.galmeza.viriyah.realm.database.BaseDB;
import com.galmeza.viriyah.realm.table.masterdata.Gender;

import java.util.ArrayList;
import java.util.List;

public class GenderDB extends BaseDB {


    /**
     * These are the sort keys for findAllSorted. sorts must give one direction for each of the two
     * keys.
     */
    String[] filedNames = {
            GenderFieldName.sort.toString(),
            GenderFieldName.name.toString()
    };

    public enum GenderFieldName {
        id,
        name,
        group,
        isActive,
        sort
    }

    /**
     * group is not used here; only isActive filters the rows.
     */
    public List<GraphGender> getGenderList() {

        List<GraphGender> list = new ArrayList<>();
        for (Gender gender : realm.where(Gender.class)
                .equalTo(GenderFieldName.isActive.toString(), true)
                .findAllSorted(filedNames, sorts)) {
            list.add(gender.toGraph());
        }

        return list;
    }

}
