package com.galmeza.consumerlibrary.graph;

import com.google.gson.annotations.SerializedName;

/**
 * Car type lookup (master data car_types) with the same logo fields as GraphCarBrand.
 */
public class GraphCarType extends BaseLookupGraph {
    @SerializedName("logo")
    private String logo;
    @SerializedName("logoPath")
    private String logoPath;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }
}
