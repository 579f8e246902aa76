/*
 * Persists a language master record in Realm and maps its id, active flag, name and sort
 * one-to-one to and from GraphLanguages. toGraph copies the stored values out through the getters,
 * and the static toRealm builds a new unmanaged instance that is not stored until it is added to a
 * Realm.
 */
package com.galmeza.viriyah.realm.table.masterdata;

import com.galmeza.consumerlibrary.graph.GraphLanguages;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LanguagesType extends RealmObject {

    /**
     * Primary key of the Realm table, so each stored language needs a distinct id.
     */
    @PrimaryKey
    private String id;

    private String name;

    private boolean isActive;

    private int sort;

    /**
     * Public no-argument constructor, which Realm needs and which toRealm uses.
     */
    public LanguagesType() {
    }

    public GraphLanguages toGraph(){
        GraphLanguages graphLanguages = new GraphLanguages();
        graphLanguages.setId(getId());
        graphLanguages.setIsActive(isActive());
        graphLanguages.setName(getName());
        graphLanguages.setSort(getSort());
        return  graphLanguages;
    }

    public static LanguagesType toRealm(GraphLanguages graphLanguages){
        LanguagesType languagesType = new LanguagesType();
        languagesType.setId(graphLanguages.getId());
        languagesType.setActive(graphLanguages.isActive());
        languagesType.setName(graphLanguages.getName());
        languagesType.setSort(graphLanguages.getSort());
        return  languagesType;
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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
