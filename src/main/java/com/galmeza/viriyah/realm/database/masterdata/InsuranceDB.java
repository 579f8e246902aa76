/*
 * Reads insurance companies from the local store as GraphInsuranceCompany objects made with
 * toGraph. Each query keeps only active companies. Several queries also require one feature flag
 * (featureK4k, featureDry or featureIsp) to be true, which narrows the list. List results are
 * ordered by sort and then name, using the inherited sorts directions, and the single lookup
 * returns null when nothing matches.
 */
package com.galmeza.viriyah.realm.database.masterdata;

import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;
import com.galmeza.viriyah.realm.database.BaseDB;
import com.galmeza.viriyah.realm.table.masterdata.InsuranceCompany;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class InsuranceDB extends BaseDB {

    /**
     * These are the sort keys for findAllSorted: sort first, then name to break ties. sorts must
     * give one direction for each key.
     */
    String[] filedNames = {
            InsuranceFieldName.sort.toString(),
            InsuranceFieldName.name.toString()
    };

    /**
     * Each constant name is passed through toString as a field name, so it must match a field of
     * InsuranceCompany. Several of the constants, such as tel and logo, are not queried in this
     * class.
     */
    public enum InsuranceFieldName {
        id,
        name,
        isActive,
        featureDry,
        featureIsp,
        featureK4k,
        featureLert,
        featureRoadside,
        tel,
        logo,
        logoPath,
        isContact,
        sort
    }

    /**
     * Only isActive filters here, and the feature flags are ignored. This is the widest company
     * list.
     */
    public List<GraphInsuranceCompany> getInsuranceCompanyList() {
        List<GraphInsuranceCompany> list = new ArrayList<>();
        for (InsuranceCompany insuranceCompany : realm.where(InsuranceCompany.class)
                .equalTo(InsuranceFieldName.isActive.toString(), true)
                .findAllSorted(filedNames, sorts)) {
            list.add(insuranceCompany.toGraph());
        }
        return list;
    }

    /**
     * Returns only the active companies whose featureK4k flag is true.
     */
    public List<GraphInsuranceCompany> getInsuranceCompanyListK4K() {
        List<GraphInsuranceCompany> list = new ArrayList<>();
        for (InsuranceCompany insuranceCompany : realm.where(InsuranceCompany.class)
                .equalTo(InsuranceFieldName.isActive.toString(), true)
                .equalTo(InsuranceFieldName.featureK4k.toString(), true)
                .findAllSorted(filedNames, sorts)) {
            list.add(insuranceCompany.toGraph());
        }
        return list;
    }

    /**
     * Filters on featureDry being true, together with isActive.
     */
    public List<GraphInsuranceCompany> getInsuranceCompanyListNA() {
        List<GraphInsuranceCompany> list = new ArrayList<>();
        for (InsuranceCompany insuranceCompany : realm.where(InsuranceCompany.class)
                .equalTo(InsuranceFieldName.isActive.toString(), true)
                .equalTo(InsuranceFieldName.featureDry.toString(), true)
                .findAllSorted(filedNames, sorts)) {
            list.add(insuranceCompany.toGraph());
        }
        return list;
    }

    /**
     * Returns null when the id is unknown, and also when the company is inactive.
     */
    public GraphInsuranceCompany getInsuranceCompany(String id) {
        InsuranceCompany insuranceCompany = realm.where(InsuranceCompany.class)
                .equalTo(InsuranceFieldName.isActive.toString(), true)
                .equalTo(InsuranceFieldName.id.toString(), id)
                .findFirst();
        return insuranceCompany != null ? insuranceCompany.toGraph() : null;
    }

    /**
     * The name filter here uses Realm's default case-sensitive contains, so "abc" does not match
     * "ABC". There is no separate branch for a null or empty name in this method.
     */
    public List<GraphInsuranceCompany> getSearchInsuredComps(String name) {
        List<GraphInsuranceCompany> list = new ArrayList<>();
        for (InsuranceCompany insuranceCompany : realm.where(InsuranceCompany.class)
                .contains(InsuranceFieldName.name.toString(), name)
                .equalTo(InsuranceFieldName.isActive.toString(), true)
                .findAllSorted(filedNames, sorts)) {
            list.add(insuranceCompany.toGraph());
        }
        return list;
    }

    /**
     * Limited to active companies that have featureIsp set. A null or empty name returns all of
     * them. Otherwise the company name must contain the text, and case counts, just as in
     * getSearchInsuredComps.
     */
    public List<GraphInsuranceCompany> getInsuredCompsForInspections(String name) {
        List<GraphInsuranceCompany> list = new ArrayList<>();
        RealmQuery<InsuranceCompany> query ;
        if(name != null && !name.equals("")) {
            query = realm.where(InsuranceCompany.class)
                    .equalTo(InsuranceFieldName.isActive.toString(), true)
                    .equalTo(InsuranceFieldName.featureIsp.toString(), true)
                    .contains(InsuranceFieldName.name.toString(), name);
        }
        else {
            query = realm.where(InsuranceCompany.class)
                    .equalTo(InsuranceFieldName.isActive.toString(), true)
                    .equalTo(InsuranceFieldName.featureIsp.toString(), true);
        }

        for (InsuranceCompany insuranceCompany : query.findAllSorted(filedNames, sorts) ) {
            list.add(insuranceCompany.toGraph());
        }
        return list;
    }

}
