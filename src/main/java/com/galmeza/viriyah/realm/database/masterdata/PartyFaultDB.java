/*
 * Reads active party-at-fault entries and returns them as GraphPartyFault objects made with
 * toGraph. There is a full list, a lookup by id, and a name search, and each requires isActive to
 * be true. The lists are ordered by sort and then name, using the directions in the inherited
 * sorts array.
 */
package com.galmeza.viriyah.realm.database.masterdata;

import com.galmeza.consumerlibrary.graph.GraphPartyFault;
import com.galmeza.viriyah.realm.database.BaseDB;
import com.galmeza.viriyah.realm.table.masterdata.PartyAtFault;

import io.realm.Case;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class PartyFaultDB extends BaseDB {

    /**
     * These are the sort keys for findAllSorted: sort first, then name for ties. sorts must hold
     * one direction for each key.
     */
    String[] filedNames = {
            PartyFaultFieldName.sort.toString(),
            PartyFaultFieldName.name.toString()
    };

    /**
     * The constant names act as stored field names through toString, so they must match the fields
     * of PartyAtFault.
     */
    public enum PartyFaultFieldName {
        id,
        name,
        logo,
        logoPath,
        isActive,
        sort
    }

    public List<GraphPartyFault> getPartyFaultList() {
        List<GraphPartyFault> list = new ArrayList<>();
        for (PartyAtFault partyAtFault : realm.where(PartyAtFault.class)
                .equalTo(PartyFaultFieldName.isActive.toString(), true)
                .findAllSorted(filedNames, sorts)) {
            list.add(partyAtFault.toGraph());
        }
        return list;
    }

    /**
     * Returns null when the id is unknown or the entry is inactive.
     */
    public GraphPartyFault getPartyFault(String id) {
        PartyAtFault partyAtFault = realm.where(PartyAtFault.class)
                .equalTo(PartyFaultFieldName.id.toString(), id)
                .equalTo(PartyFaultFieldName.isActive.toString(), true)
                .findFirst();
        return partyAtFault != null ? partyAtFault.toGraph() : null;
    }

    public List<GraphPartyFault> getPartyFaults(String name) {
        List<GraphPartyFault> list = new ArrayList<>();
        RealmQuery<PartyAtFault> query;
        // A null or empty name skips the text filter and returns every active entry. Otherwise the
        // name must contain the text, ignoring case; for example "ab" matches "CAB".
        if(name != null && !name.equals("")) {
            query = realm.where(PartyAtFault.class)
                    .equalTo(PartyFaultFieldName.isActive.toString(), true)
                    .contains(PartyFaultFieldName.name.toString(), name, Case.INSENSITIVE);
        }
        else {
            query = realm.where(PartyAtFault.class)
                    .equalTo(PartyFaultFieldName.isActive.toString(), true);
        }

        for (PartyAtFault partyAtFault : query.findAllSorted(filedNames, sorts)) {
            list.add(partyAtFault.toGraph());
        }
        return list;
    }
}
