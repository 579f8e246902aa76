/*
 * Set of five boolean feature switches read from feature_ JSON keys and attached to an insurance
 * company through GraphInsuranceCompany's config_feature field.
 */
package com.galmeza.consumerlibrary.graph;

import com.google.gson.annotations.SerializedName;

public class GraphConfigFeature {

    /**
     * Primitive booleans, so any key missing from the JSON leaves its switch false rather than
     * null.
     */
    @SerializedName("feature_dry")
    private boolean featureDry;

    @SerializedName("feature_k4k")
    private boolean featureK4k;

    @SerializedName("feature_isp")
    private boolean featureIsp;

    @SerializedName("feature_roadside")
    private boolean featureRoadside;

    @SerializedName("feature_lert")
    private boolean featureLert;


    /**
     * The getter and setter pairs are grouped in a different order from the fields, but each pair
     * reads and writes only its own flag.
     */
    public boolean isFeatureDry() {
        return featureDry;
    }

    public void setFeatureDry(boolean featureDry) {
        this.featureDry = featureDry;
    }

    public boolean isFeatureIsp() {
        return featureIsp;
    }

    public void setFeatureIsp(boolean featureIsp) {
        this.featureIsp = featureIsp;
    }

    public boolean isFeatureK4k() {
        return featureK4k;
    }

    public void setFeatureK4k(boolean featureK4k) {
        this.featureK4k = featureK4k;
    }

    public boolean isFeatureLert() {
        return featureLert;
    }

    public void setFeatureLert(boolean featureLert) {
        this.featureLert = featureLert;
    }

    public boolean isFeatureRoadside() {
        return featureRoadside;
    }

    public void setFeatureRoadside(boolean featureRoadside) {
        this.featureRoadside = featureRoadside;
    }
}
