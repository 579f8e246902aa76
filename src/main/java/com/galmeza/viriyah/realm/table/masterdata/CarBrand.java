/*
 * Holds one car brand record in Realm, keyed by a string id, with an active flag, logo fields, a
 * display name and a sort value. toGraph and toRealm copy those six fields one-to-one between this
 * table and GraphCarBrand, so a field added here must be added to both conversions to round-trip.
 */
package com.galmeza.viriyah.realm.table.masterdata;

import com.galmeza.consumerlibrary.graph.GraphCarBrand;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CarBrand extends RealmObject {

    /**
     * A string key: saving two brands with the same id targets the same stored row.
     */
    @PrimaryKey
    private String id;
    private boolean isActive;
    private String logo;
    private String logoPath;
    private String name;
    /**
     * Plain int ordering value; it is 0 until set.
     */
    private int sort;

    public CarBrand() {
    }

    /**
     * Produces a detached GraphCarBrand; later edits to it do not touch this record.
     */
    public GraphCarBrand toGraph(){
        GraphCarBrand model = new GraphCarBrand();
        model.setId(getId());
        model.setIsActive(isActive());
        model.setLogo(getLogo());
        model.setLogoPath(getLogoPath());
        model.setName(getName());
        model.setSort(getSort());
        return model;
    }

    /**
     * Creates an unmanaged CarBrand that is stored only when passed to Realm.
     */
    public static CarBrand toRealm(GraphCarBrand model){
        CarBrand realmModel = new CarBrand();
        realmModel.setId(model.getId());
        realmModel.setActive(model.isActive());
        realmModel.setLogo(model.getLogo());
        realmModel.setLogoPath(model.getLogoPath());
        realmModel.setName(model.getName());
        realmModel.setSort(model.getSort());
        return realmModel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
