/*
 * Stores a cause-of-loss master record as a Realm object and converts it to and from the consumer
 * library's graph objects. Besides the master fields it carries claim-specific state: a checked
 * flag, a claim link id and a cause id. toGraph and toRealm(GraphCauseOfLosses) move only the
 * master fields. toGraphClaim and toRealm(GraphClaimCauseOfLosses) move both kinds, with the
 * master fields nested inside the claim object. Each toRealm returns a new unmanaged instance that
 * is not stored until it is added to a Realm.
 */
package com.galmeza.viriyah.realm.table.masterdata;

import com.galmeza.consumerlibrary.graph.GraphCauseOfLosses;
import com.galmeza.consumerlibrary.graph.GraphClaimCauseOfLosses;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CauseOfLosses extends RealmObject {

    /**
     * Primary key of the Realm table, so each stored cause needs a distinct id.
     */
    @PrimaryKey
    private String id;

    private String name;

    private boolean isActive;

    private String group;

    /**
     * Ordering value copied unchanged in every converter; as a primitive it reads 0 until it is
     * set.
     */
    private int sort;

    public CauseOfLosses() {
    }

    public GraphCauseOfLosses toGraph() {
        GraphCauseOfLosses graphCauseOfLosses = new GraphCauseOfLosses();
        graphCauseOfLosses.setId(getId());
        graphCauseOfLosses.setName(getName());
        graphCauseOfLosses.setIsActive(isActive());
        graphCauseOfLosses.setGroup(getGroup());
        graphCauseOfLosses.setSort(getSort());
        return graphCauseOfLosses;
    }

    /**
     * Selection state for a claim; only the two claim converters copy it, while the plain toGraph
     * and toRealm leave it out.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Sets the claim fields on the outer object and builds a separate nested GraphCauseOfLosses
     * with the same five master fields that toGraph copies, so the graph side gets the cause both
     * as a claim entry and as master data.
     */
    public GraphClaimCauseOfLosses toGraphClaim() {
        GraphClaimCauseOfLosses graphClaimCauseOfLosses = new GraphClaimCauseOfLosses();
        graphClaimCauseOfLosses.setClaimCauseOfLossId(getClaimCauseOfLossId());
        graphClaimCauseOfLosses.setCauseId(getCauseId());
        graphClaimCauseOfLosses.setChecked(isChecked());
        GraphCauseOfLosses graphCauseOfLosses = new GraphCauseOfLosses();
        graphCauseOfLosses.setId(getId());
        graphCauseOfLosses.setName(getName());
        graphCauseOfLosses.setIsActive(isActive());
        graphCauseOfLosses.setGroup(getGroup());
        graphCauseOfLosses.setSort(getSort());
        graphClaimCauseOfLosses.setCauseOfLoss(graphCauseOfLosses);
        return graphClaimCauseOfLosses;
    }

    public static CauseOfLosses toRealm(GraphCauseOfLosses graphCauseOfLosses) {
        CauseOfLosses causeOfLosses = new CauseOfLosses();
        causeOfLosses.setId(graphCauseOfLosses.getId());
        causeOfLosses.setName(graphCauseOfLosses.getName());
        causeOfLosses.setActive(graphCauseOfLosses.isActive());
        causeOfLosses.setGroup(graphCauseOfLosses.getGroup());
        causeOfLosses.setSort(graphCauseOfLosses.getSort());
        return causeOfLosses;
    }

    /**
     * When the nested cause is null, the master fields keep their defaults (null id, name and
     * group, false, sort 0), but the checked flag, claim link id and cause id are still copied
     * from the claim object.
     */
    public static CauseOfLosses toRealm(GraphClaimCauseOfLosses graphClaimCauseOfLosses) {
        CauseOfLosses causeOfLosses = new CauseOfLosses();
        GraphCauseOfLosses graphCauseOfLosses = graphClaimCauseOfLosses.getCauseOfLoss();
        if (graphCauseOfLosses != null) {
            causeOfLosses.setId(graphCauseOfLosses.getId());
            causeOfLosses.setName(graphCauseOfLosses.getName());
            causeOfLosses.setActive(graphCauseOfLosses.isActive());
            causeOfLosses.setGroup(graphCauseOfLosses.getGroup());
            causeOfLosses.setSort(graphCauseOfLosses.getSort());
        }
        causeOfLosses.setChecked(graphClaimCauseOfLosses.isChecked());
        causeOfLosses.setClaimCauseOfLossId(graphClaimCauseOfLosses.getClaimCauseOfLossId());
        causeOfLosses.setCauseId(graphClaimCauseOfLosses.getCauseId());
        return causeOfLosses;
    }


    /**
     * Claim link id; as an int it is 0 until a claim converter sets it.
     */
    private int claimCauseOfLossId;

    private String causeId;

    private String causeOfLoss;

    public String getCauseId() {
        return causeId;
    }

    public void setCauseId(String causeId) {
        this.causeId = causeId;
    }

    public String getCauseOfLoss() {
        return causeOfLoss;
    }

    public void setCauseOfLoss(String causeOfLoss) {
        this.causeOfLoss = causeOfLoss;
    }

    public int getClaimCauseOfLossId() {
        return claimCauseOfLossId;
    }

    public void setClaimCauseOfLossId(int claimCauseOfLossId) {
        this.claimCauseOfLossId = claimCauseOfLossId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
