/*
 * Carries lookup lists decoded from one JSON payload by Gson. They cover picture types, languages,
 * genders, car brands, models and types, causes of loss, provinces, party-at-fault entries and
 * insurers, plus a criteria string. Several fields are named differently from their keys, so the
 * @SerializedName annotation, not the field name, is the contract with the JSON. Getters hand back
 * the stored lists, and any list whose key is absent stays null.
 */
package com.galmeza.consumerlibrary.response;

import com.galmeza.consumerlibrary.graph.GraphCarBrand;
import com.galmeza.consumerlibrary.graph.GraphCarModel;
import com.galmeza.consumerlibrary.graph.GraphCarType;
import com.galmeza.consumerlibrary.graph.GraphCauseOfLosses;
import com.galmeza.consumerlibrary.graph.GraphGender;
import com.galmeza.consumerlibrary.graph.GraphInsuranceCompany;
import com.galmeza.consumerlibrary.graph.GraphLanguages;
import com.galmeza.consumerlibrary.graph.GraphPartyFault;
import com.galmeza.consumerlibrary.graph.GraphPictureType;
import com.galmeza.consumerlibrary.graph.GraphProvince;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterDataResponse {

    /**
     * criteria has no annotation, so under Gson's default naming its key is the field name itself.
     * Renaming it would leave it null after decoding, with no error.
     */
    private String criteria;

    @SerializedName("picture_types")
    private List<GraphPictureType> pictureTypes;

    @SerializedName("languages")
    private List<GraphLanguages> languages;

    @SerializedName("genders")
    private List<GraphGender> genders;

    /**
     * The fields brands, models, partyFaults, types and insuranceCompanies differ from their keys
     * car_brands, car_models, party_at_fault, car_types and insurers. Their annotations must stay
     * in place for them to be filled.
     */
    @SerializedName("car_brands")
    private List<GraphCarBrand> brands;

    @SerializedName("cause_of_losses")
    private List<GraphCauseOfLosses> causeOfLosses;

    @SerializedName("provinces")
    private List<GraphProvince> provinces;

    @SerializedName("car_models")
    private List<GraphCarModel> models;

    @SerializedName("party_at_fault")
    private List<GraphPartyFault> partyFaults;

    @SerializedName("car_types")
    private List<GraphCarType> types;

    @SerializedName("insurers")
    private List<GraphInsuranceCompany> insuranceCompanies;

    /**
     * Accessors do not follow field order. Each one only reads or replaces one list reference,
     * without copying it.
     */
    public List<GraphGender> getGenders() {
        return genders;
    }

    public void setGenders(List<GraphGender> genders) {
        this.genders = genders;
    }

    public List<GraphPictureType> getPictureTypes() {
        return pictureTypes;
    }

    public void setPictureTypes(List<GraphPictureType> pictureTypes) {
        this.pictureTypes = pictureTypes;
    }

    public List<GraphLanguages> getLanguages() {
        return languages;
    }

    public void setLanguages(List<GraphLanguages> languages) {
        this.languages = languages;
    }

    public List<GraphCarBrand> getBrands() {
        return brands;
    }

    public void setBrands(List<GraphCarBrand> brands) {
        this.brands = brands;
    }

    public List<GraphCauseOfLosses> getCauseOfLosses() {
        return causeOfLosses;
    }

    public void setCauseOfLosses(List<GraphCauseOfLosses> causeOfLosses) {
        this.causeOfLosses = causeOfLosses;
    }

    public List<GraphInsuranceCompany> getInsuranceCompanies() {
        return insuranceCompanies;
    }

    public void setInsuranceCompanies(List<GraphInsuranceCompany> insuranceCompanies) {
        this.insuranceCompanies = insuranceCompanies;
    }

    public List<GraphProvince> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<GraphProvince> provinces) {
        this.provinces = provinces;
    }

    public String getCriteria() {
        return criteria;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public List<GraphCarModel> getModels() {
        return models;
    }

    public void setModels(List<GraphCarModel> models) {
        this.models = models;
    }

    public List<GraphPartyFault> getPartyFaults() {
        return partyFaults;
    }

    public void setPartyFaults(List<GraphPartyFault> partyFaults) {
        this.partyFaults = partyFaults;
    }

    public List<GraphCarType> getTypes() {
        return types;
    }

    public void setTypes(List<GraphCarType> types) {
        this.types = types;
    }
}
