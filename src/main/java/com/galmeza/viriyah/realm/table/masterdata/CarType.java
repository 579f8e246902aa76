/*
 * Holds one car type record in Realm with a string id key, active flag, logo, logo path, name and
 * sort value. toGraph and toRealm copy these fields between this table and GraphCarType. Several
 * constructors let callers create a row from just an id, or from an id and a name, with all other
 * fields left at their defaults.
 */
package com.galmeza.viriyah.realm.table.masterdata;

import com.galmeza.consumerlibrary.graph.GraphCarType;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CarType extends RealmObject {

    /**
     * Saving two types with the same id targets the same stored row.
     */
    @PrimaryKey
    private String id;
    private boolean isActive;
    private String logo;
    private String logoPath;
    private String name;
    private int sort;

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public CarType() {
    }

    /**
     * Returns a detached GraphCarType filled from the stored fields.
     */
    public GraphCarType toGraph(){
        GraphCarType model = new GraphCarType();
        model.setId(getId());
        model.setName(getName());
        model.setIsActive(isActive());
        model.setLogoPath(getLogoPath());
        model.setLogo(getLogo());
        model.setName(getName());
        model.setSort(getSort());
        return model;
    }

    /**
     * Creates an unmanaged CarType; it is stored only when handed to Realm.
     */
    public static CarType toRealm(GraphCarType model){
        CarType realmModel = new CarType();
        realmModel.setId(model.getId());
        realmModel.setName(model.getName());
        realmModel.setActive(model.isActive());
        realmModel.setLogoPath(model.getLogoPath());
        realmModel.setLogo(model.getLogo());
        realmModel.setName(model.getName());
        realmModel.setSort(model.getSort());
        return realmModel;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    /**
     * Only the key is set; isActive is false, sort is 0, and logo, logoPath and name are null.
     */
    public CarType(String id) {
        this.id = id;
    }

    /**
     * Sets the key and display name; the logo fields stay null, isActive false and sort 0.
     */
    public CarType(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
