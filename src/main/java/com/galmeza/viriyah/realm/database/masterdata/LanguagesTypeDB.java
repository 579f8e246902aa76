/*
 * Lists the available language types that are active as GraphLanguages objects made with toGraph.
 * They are ordered by sort and then name, using the directions in the inherited sorts array.
 */
package com.galmeza.viriyah.realm.database.masterdata;

import com.galmeza.consumerlibrary.graph.GraphLanguages;
import com.galmeza.viriyah.realm.database.BaseDB;
import com.galmeza.viriyah.realm.table.masterdata.LanguagesType;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class LanguagesTypeDB extends BaseDB {

    public enum LanguagesFieldName {
        id,
        name,
        group,
        isActive,
        sort
    }

    public List<GraphLanguages> getLanguagesList() {
        List<GraphLanguages> list = new ArrayList<>();
        // The sort keys are built inline on each call: sort first, then name. The group field is
        // neither filtered nor sorted on.
        RealmResults<LanguagesType> results = realm.where(LanguagesType.class)
                .equalTo(LanguagesFieldName.isActive.toString(), true)
                .findAllSorted(new String[]{LanguagesFieldName.sort.toString(),
                        LanguagesFieldName.name.toString()}, sorts);

        // When no language is active, the result is an empty list, not null.
        for (LanguagesType languagesType : results) {
            list.add(languagesType.toGraph());
        }
        return list;
    }

}
