/*
 * Persists a gender master record in Realm and maps its id, active flag, name and sort one-to-one
 * to and from GraphGender. toGraph reads the stored values through the getters, and the static
 * toRealm builds a new unmanaged instance from a graph object.
 */
package com.galmeza.viriyah.realm.table.masterdata;

import com.galmeza.consumerlibrary.graph.GraphGender;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Gender extends RealmObject {

    /**
     * Primary key of the Realm table, so each stored gender needs a distinct id.
     */
    @PrimaryKey
    private String id;

    private boolean isActive;

    private String name;

    private int sort;

    /**
     * Public no-argument constructor, which Realm needs in order to create instances and which
     * toRealm also uses.
     */
    public Gender() {
    }

    public GraphGender toGraph(){
        GraphGender graphGender = new GraphGender();
        graphGender.setId(getId());
        graphGender.setIsActive(isActive());
        graphGender.setName(getName());
        graphGender.setSort(getSort());
        return  graphGender;
    }

    public static Gender toRealm(GraphGender graphGender){
        Gender gender = new Gender();
        gender.setId(graphGender.getId());
        gender.setActive(graphGender.isActive());
        gender.setName(graphGender.getName());
        gender.setSort(graphGender.getSort());
        return  gender;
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
