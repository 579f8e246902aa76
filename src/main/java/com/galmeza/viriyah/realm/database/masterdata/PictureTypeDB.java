/*
 * Reads PictureType rows through the inherited realm handle and returns them as new
 * GraphPictureType objects built by each row's toGraph, so callers get plain values rather than
 * Realm rows. Both queries keep only rows whose isActive is true.
 */
package com.galmeza.viriyah.realm.database.masterdata;

import com.galmeza.consumerlibrary.graph.GraphPictureType;
import com.galmeza.viriyah.realm.database.BaseDB;
import com.galmeza.viriyah.realm.table.masterdata.PictureType;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class PictureTypeDB extends BaseDB{

    /**
     * Each constant's toString is passed to Realm as a field name, so renaming a constant breaks
     * every query that uses it.
     */
    public enum PictureTypeFieldName{
        id,name,brandId,sort,isActive
    }

    public PictureTypeDB() {
    }

    public List<GraphPictureType> getCarBrandList(){
        List<GraphPictureType> list = new ArrayList<>();
        RealmResults<PictureType> results = realm.where(PictureType.class)
                .equalTo(PictureTypeFieldName.isActive.toString(),true)
                .findAll();

        for(PictureType pictureType : results){
            list.add(pictureType.toGraph());
        }
        return list;
    }

    /**
     * Returns null when no active row has this id, including when a matching row exists but is
     * inactive.
     */
    public GraphPictureType getPictureType(String id){
        PictureType pictureType = realm.where(PictureType.class)
                .equalTo(PictureTypeFieldName.isActive.toString(),true)
                .equalTo(PictureTypeFieldName.id.toString(),id)
                .findFirst();
        if(pictureType != null){
            return pictureType.toGraph();
        }
        return null;

    }
}
