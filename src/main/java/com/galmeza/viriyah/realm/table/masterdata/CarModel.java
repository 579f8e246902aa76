/*
 * Holds one car model record in Realm with a string id key, active flag, name, sort value and the
 * owning brand's id. The brand is kept as a plain id string rather than a Realm link, and toGraph
 * and toRealm copy all five fields between this table and GraphCarModel.
 */
package com.galmeza.viriyah.realm.table.masterdata;

import com.galmeza.consumerlibrary.graph.GraphCarModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CarModel extends RealmObject {

    @PrimaryKey
    public String id;
    public boolean isActive;
    public String name;
    /**
     * A plain string, not a relation, so Realm does not check that a matching brand exists.
     */
    public String brandId;
    public int sort;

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

    public CarModel() {
    }

    /**
     * Sets only the key; isActive stays false, sort 0, and name and brandId null.
     */
    public CarModel(String id) {
        this.id = id;
    }

    /**
     * Builds a detached GraphCarModel from the five stored values.
     */
    public GraphCarModel toGraph(){
        GraphCarModel model = new GraphCarModel();
        model.setId(getId());
        model.setName(getName());
        model.setIsActive(isActive());
        model.setBrandId(getBrandId());
        model.setSort(getSort());
        return model;
    }

    /**
     * The result is unmanaged until saved through Realm.
     */
    public static CarModel toRealm(GraphCarModel model){
        CarModel realmModel = new CarModel();
        realmModel.setId(model.getId());
        realmModel.setName(model.getName());
        realmModel.setActive(model.isActive());
        realmModel.setBrandId(model.getBrandId());
        realmModel.setSort(model.getSort());
        return realmModel;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
