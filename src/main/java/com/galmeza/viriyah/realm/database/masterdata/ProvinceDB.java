/*
 * Queries Province rows through the inherited realm handle and converts each match to
 * GraphProvince with toGraph. Both list queries sort with filedNames and the inherited sorts
 * array, so sorts must hold one sort order for each entry in filedNames.
 */
package com.galmeza.viriyah.realm.database.masterdata;

import com.galmeza.consumerlibrary.graph.GraphProvince;
import com.galmeza.viriyah.realm.database.BaseDB;
import com.galmeza.viriyah.realm.table.masterdata.Province;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ProvinceDB extends BaseDB {

    public enum ProvinceFieldName{
        id,name,geoId,isActive,title,sort
    }

    /**
     * The sort field is the primary key for ordering; name only breaks ties between provinces with
     * equal sort values.
     */
    String[] filedNames = {ProvinceFieldName.sort.toString(),ProvinceFieldName.name.toString()};


    public ProvinceDB() {
    }

    /**
     * Unlike the filtered overload and getProvince, this adds no isActive condition, so inactive
     * provinces are returned as well.
     */
    public List<GraphProvince> getProvinceList(){
        List<GraphProvince> list = new ArrayList<>();
        RealmResults<Province> results = realm.where(Province.class)
                .findAllSorted(filedNames,sorts);
        for (Province province : results){
            list.add(province.toGraph());
        }
        return list;
    }

    public GraphProvince getProvince(String id){
        Province province = realm.where(Province.class)
                .equalTo(ProvinceFieldName.isActive.toString(),true)
                .equalTo(ProvinceFieldName.id.toString(),id)
                .findFirst();
        if (province != null){
            return province.toGraph();
        }else{
            return null;
        }
    }

    /**
     * A null or empty filter returns every active province. Any other filter keeps only active
     * provinces whose name contains it as a substring; for example, "Nakhon" keeps every name that
     * includes that text.
     */
    public List<GraphProvince> getProvinceList(String filter){
        List<GraphProvince> list = new ArrayList<>();
        RealmResults<Province> results;
        if (filter == null || filter.equals("")){
            results = realm.where(Province.class)
                    .equalTo(ProvinceFieldName.isActive.toString(),true)
                    .findAllSorted(filedNames,sorts);
        }else{
            results = realm.where(Province.class)
                    .equalTo(ProvinceFieldName.isActive.toString(),true)
                    .contains(ProvinceFieldName.name.toString(),filter)
                    .findAllSorted(filedNames,sorts);
        }

        for (Province province : results){
            list.add(province.toGraph());
        }
        return list;
    }
}
