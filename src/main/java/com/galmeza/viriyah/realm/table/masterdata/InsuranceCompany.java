/*
 * Persists an insurance company master record in Realm and converts it to and from
 * GraphInsuranceCompany. Contact data, logo fields, the active flag and sort are copied field for
 * field. The five feature flags are stored flat on this object but travel nested inside a
 * GraphConfigFeature on the graph side. toGraph assembles that nested object from the flags and
 * toRealm unpacks it again, so both directions must change together whenever a flag is added or
 * removed.
 */
package com.galmeza.viriyah.realm.table.masterdata;

import com.galmeza.consumerlibrary.graph.GraphConfigFeature;
import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class InsuranceCompany extends RealmObject {
    /**
     * Stored as a String rather than a boolean, and passed through unchanged in both directions.
     */
    private String isContact;

    public String getIsContact() {
        return isContact;
    }

    public void setIsContact(String isContact) {
        this.isContact = isContact;
    }

    /**
     * Sets only the id; every other field keeps its default (null strings, false flags, sort 0).
     */
    public InsuranceCompany(String id) {
        this.id = id;
    }

    /**
     * Sets only the id and name; logo, contact data, flags and sort stay at their defaults.
     */
    public InsuranceCompany(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * No-argument constructor, which Realm requires in order to build instances and which toRealm
     * uses.
     */
    public InsuranceCompany() {

    }

    /**
     * Primary key of the Realm table, so each stored company needs a distinct id.
     */
    @PrimaryKey
    private String id;

    private String name;

    private String logo;

    private String logoPath;

    private boolean isActive;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    private int sort;

    /**
     * Feature flags are kept here as separate columns, while the graph model groups all five under
     * one GraphConfigFeature.
     */
    private boolean featureLert;

    private boolean featureRoadside;

    private boolean featureK4k;

    private boolean featureIsp;

    private boolean featureDry;

    private String tel;

    public boolean isFeatureDry() {
        return featureDry;
    }

    public void setFeatureDry(boolean featureDry) {
        this.featureDry = featureDry;
    }

    public boolean isFeatureIsp() {
        return featureIsp;
    }

    public void setFeatureIsp(boolean featureIsp) {
        this.featureIsp = featureIsp;
    }

    public boolean isFeatureK4k() {
        return featureK4k;
    }

    public void setFeatureK4k(boolean featureK4k) {
        this.featureK4k = featureK4k;
    }

    public boolean isFeatureLert() {
        return featureLert;
    }

    public void setFeatureLert(boolean featureLert) {
        this.featureLert = featureLert;
    }

    public boolean isFeatureRoadside() {
        return featureRoadside;
    }

    public void setFeatureRoadside(boolean featureRoadside) {
        this.featureRoadside = featureRoadside;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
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

    public GraphInsuranceCompany toGraph() {
        GraphInsuranceCompany graphInsuranceCompany = new GraphInsuranceCompany();
        graphInsuranceCompany.setId(getId());
        graphInsuranceCompany.setName(this.getName());
        graphInsuranceCompany.setIsActive(this.isActive());
        graphInsuranceCompany.setLogo(this.getLogo());
        graphInsuranceCompany.setLogoPath(this.getLogoPath());
        graphInsuranceCompany.setTel(this.getTel());
        graphInsuranceCompany.setIsContact(this.getIsContact());
        // The flat flags are gathered into a newly created GraphConfigFeature, so the graph copy
        // gets its own feature object rather than a view of this record.
        GraphConfigFeature graphConfigFeature = new GraphConfigFeature();
        graphConfigFeature.setFeatureDry(isFeatureDry());
        graphConfigFeature.setFeatureIsp(isFeatureIsp());
        graphConfigFeature.setFeatureK4k(isFeatureK4k());
        graphConfigFeature.setFeatureLert(isFeatureLert());
        graphConfigFeature.setFeatureRoadside(isFeatureRoadside());
        graphInsuranceCompany.setConfigFeature(graphConfigFeature);
        graphInsuranceCompany.setSort(this.getSort());
        return graphInsuranceCompany;
    }

    /**
     * Expects the source to carry a config feature, because each of the five flags is read from
     * getConfigFeature() with no null check. The result is a new unmanaged instance, and it is not
     * stored until it is added to a Realm.
     */
    public static InsuranceCompany toRealm(GraphInsuranceCompany graphInsuranceCompany) {
        InsuranceCompany insuranceCompany = new InsuranceCompany();
        insuranceCompany.setId(graphInsuranceCompany.getId());
        insuranceCompany.setName(graphInsuranceCompany.getName());
        insuranceCompany.setActive(graphInsuranceCompany.isActive());
        insuranceCompany.setLogo(graphInsuranceCompany.getLogo());
        insuranceCompany.setLogoPath(graphInsuranceCompany.getLogoPath());
        insuranceCompany.setTel(graphInsuranceCompany.getTel());
        insuranceCompany.setIsContact(graphInsuranceCompany.getIsContact());
        insuranceCompany.setFeatureDry(graphInsuranceCompany.getConfigFeature().isFeatureDry());
        insuranceCompany.setFeatureIsp(graphInsuranceCompany.getConfigFeature().isFeatureIsp());
        insuranceCompany.setFeatureK4k(graphInsuranceCompany.getConfigFeature().isFeatureK4k());
        insuranceCompany.setFeatureLert(graphInsuranceCompany.getConfigFeature().isFeatureLert());
        insuranceCompany.setFeatureRoadside(graphInsuranceCompany.getConfigFeature().isFeatureRoadside());
        insuranceCompany.setSort(graphInsuranceCompany.getSort());
        return insuranceCompany;
    }
}
