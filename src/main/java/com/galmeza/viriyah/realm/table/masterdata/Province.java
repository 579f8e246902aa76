/*
 * Stores a province locally through Realm, keyed by id, and converts it to and from the
 * GraphProvince transfer type. toGraph and toRealm copy the same six fields in both directions, so
 * a round trip keeps id, active flag, name, sort, geoId and title. Instances built with new,
 * including those returned by toRealm, are unmanaged objects until a caller writes them into a
 * Realm.
 */
package com.galmeza.viriyah.realm.table.masterdata;

import com.galmeza.consumerlibrary.graph.GraphProvince;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Province extends RealmObject {

    /**
     * Primary key, so stored provinces are unique by id.
     */
    @PrimaryKey
    private String id;
    private boolean isActive;
    private String name;
    private int geoId;
    private int sort;
    private String title;

    /**
     * Realm needs this public no-argument constructor to build the instances it reads back.
     */
    public Province() {
    }

    /**
     * Builds a fresh GraphProvince from the current field values, so later changes to either
     * object do not affect the other.
     */
    public GraphProvince toGraph()
    {
        GraphProvince result = new GraphProvince();
        result.setId(this.getId());
        result.setIsActive(this.isActive());
        result.setName(this.getName());
        result.setSort(this.getSort());
        result.setGeoId(this.getGeoId());
        result.setTitle(getTitle());
        return result;
    }

    /**
     * Builds a new unmanaged Province from graphData. graphData must not be null, because every
     * field is read from it.
     */
    public static Province toRealm(GraphProvince graphData)
    {
        Province province = new Province();
        province.setId(graphData.getId());
        province.setActive(graphData.isActive());
        province.setName(graphData.getName());
        province.setSort(graphData.getSort());
        province.setTitle(graphData.getTitle());
        province.setGeoId(graphData.getGeoId());
        return province;
    }

    public Province(String id)
    {
        this.id = id;
    }

    public Province(String id, String name)
    {
        this.id = id;
        this.name = name;
    }

    /********* GET/SET **************/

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

    public int getGeoId() {
        return geoId;
    }

    public void setGeoId(int geoId) {
        this.geoId = geoId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
