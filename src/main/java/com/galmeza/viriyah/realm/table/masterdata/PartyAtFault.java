/*
 * Persists a party-at-fault master record in Realm and converts its id, active flag, name and sort
 * to and from GraphPartyFault. toRealm builds a new unmanaged instance, and toGraph copies the
 * stored values out through the getters.
 */
package com.galmeza.viriyah.realm.table.masterdata;

import com.galmeza.consumerlibrary.graph.GraphPartyFault;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PartyAtFault extends RealmObject {

    /**
     * Primary key of the Realm table, so each stored party needs a distinct id.
     */
    @PrimaryKey
    private String id;

    private boolean isActive;

    private String name;

    private int sort;

    public static PartyAtFault toRealm(GraphPartyFault graphPartyFault) {
        PartyAtFault partyAtFault = new PartyAtFault();
        partyAtFault.setId(graphPartyFault.getId());
        partyAtFault.setActive(graphPartyFault.isActive());
        partyAtFault.setName(graphPartyFault.getName());
        partyAtFault.setSort(graphPartyFault.getSort());
        return partyAtFault;
    }

    public GraphPartyFault toGraph() {
        GraphPartyFault graphPartyFault = new GraphPartyFault();
        graphPartyFault.setId(getId());
        graphPartyFault.setIsActive(getIsActive());
        graphPartyFault.setName(getName());
        graphPartyFault.setSort(getSort());
        return graphPartyFault;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the same field as isActive; toGraph reads the flag through this getter.
     */
    public boolean getIsActive() {
        return isActive;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public PartyAtFault() {
    }

    /**
     * Sets only the id, which leaves the name null, the active flag false and sort at 0.
     */
    public PartyAtFault(String id) {
        this.id = id;
    }
}
