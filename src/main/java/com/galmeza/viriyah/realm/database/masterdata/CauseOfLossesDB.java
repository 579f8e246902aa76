/*
 * Lists the active causes of loss as GraphCauseOfLosses objects built with toGraph. They are
 * ordered by sort and then name, using the directions in the inherited sorts array.
 */
package com.galmeza.viriyah.realm.database.masterdata;

import com.galmeza.consumerlibrary.graph.GraphCauseOfLosses;
import com.galmeza.viriyah.realm.database.BaseDB;
import com.galmeza.viriyah.realm.table.masterdata.CauseOfLosses;

import java.util.ArrayList;
import java.util.List;

public class CauseOfLossesDB extends BaseDB {

    /**
     * These are the sort keys: sort first, then name. The group field is neither sorted nor
     * filtered on in this class.
     */
    String[] filedNames = {
            CauseFieldName.sort.toString(),
            CauseFieldName.name.toString()
    };

    public enum CauseFieldName {
        id,
        name,
        group,
        isActive,
        sort
    }

    /**
     * When no cause is active, the result is an empty list rather than null.
     */
    public List<GraphCauseOfLosses> getCausesList() {
        List<GraphCauseOfLosses> list = new ArrayList<>();
        for (CauseOfLosses causeOfLosses : realm.where(CauseOfLosses.class)
                .equalTo(CauseFieldName.isActive.toString(), true)
                .findAllSorted(filedNames, sorts)) {
            list.add(causeOfLosses.toGraph());
        }
        return list;
    }

}
