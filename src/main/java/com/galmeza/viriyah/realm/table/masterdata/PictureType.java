/*
 * Persists a picture type master record in Realm and maps its id, active flag, name, sort and
 * group one-to-one to and from GraphPictureType. toGraph copies the stored values out through the
 * getters, and the static toRealm builds a new unmanaged instance from a graph object.
 */
package com.galmeza.viriyah.realm.table.masterdata;

import com.galmeza.consumerlibrary.graph.GraphPictureType;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PictureType extends RealmObject {

    /**
     * Primary key of the Realm table, so each stored picture type needs a distinct id.
     */
    @PrimaryKey
    private String id;

    private boolean isActive;

    private String name;

    private int sort;

    /**
     * Group label, copied unchanged in both directions; it stays null until it is set.
     */
    private String group;

    /**
     * Public no-argument constructor, which Realm needs and which toRealm uses.
     */
    public PictureType() {
    }

    public GraphPictureType toGraph(){
        GraphPictureType graphPictureType = new GraphPictureType();
        graphPictureType.setId(getId());
        graphPictureType.setIsActive(isActive());
        graphPictureType.setName(getName());
        graphPictureType.setSort(getSort());
        graphPictureType.setGroup(getGroup());
        return  graphPictureType;
    }

    public static PictureType toRealm(GraphPictureType graphPictureType){
        PictureType pictureType = new PictureType();
        pictureType.setId(graphPictureType.getId());
        pictureType.setActive(graphPictureType.isActive());
        pictureType.setName(graphPictureType.getName());
        pictureType.setSort(graphPictureType.getSort());
        pictureType.setGroup(graphPictureType.getGroup());
        return  pictureType;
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

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
