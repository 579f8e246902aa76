/*
 * Holds a few String values that Gson fills from a JSON object, each field matched to the key in
 * its @SerializedName annotation, while the getters and setters just read and replace those
 * fields. A field whose key is missing stays null.
 */
package com.galmeza.consumerlibrary.graph;

import com.google.gson.annotations.SerializedName;

public class GraphWordLert {
    /**
     * title_lert and title_road_side are separate keys, as are btn_lert and btn_road_side below;
     * each is read independently, so one can be set while its partner is null.
     */
    @SerializedName("title_lert")
    private String titleLert;
    @SerializedName("title_road_side")
    private String titleRoadSide;
    @SerializedName("lb_policy")
    private String lbPolicy;
    /**
     * lb_accident_place and lb_accident_location map to distinct fields; nothing here merges them
     * or falls back from one to the other.
     */
    @SerializedName("lb_accident_place")
    private String lbAccidentPlace;
    @SerializedName("lb_accident_location")
    private String lbAccidentLocation;
    @SerializedName("btn_lert")
    private String btnLert;
    @SerializedName("btn_road_side")
    private String btnRoadSide;
    @SerializedName("lb_lert_info")
    private String lbLertInfo;

    public String getBtnLert() {
        return btnLert;
    }

    public void setBtnLert(String btnLert) {
        this.btnLert = btnLert;
    }

    public String getBtnRoadSide() {
        return btnRoadSide;
    }

    public void setBtnRoadSide(String btnRoadSide) {
        this.btnRoadSide = btnRoadSide;
    }

    public String getLbAccidentLocation() {
        return lbAccidentLocation;
    }

    public void setLbAccidentLocation(String lbAccidentLocation) {
        this.lbAccidentLocation = lbAccidentLocation;
    }

    public String getLbAccidentPlace() {
        return lbAccidentPlace;
    }

    public void setLbAccidentPlace(String lbAccidentPlace) {
        this.lbAccidentPlace = lbAccidentPlace;
    }

    public String getLbPolicy() {
        return lbPolicy;
    }

    public void setLbPolicy(String lbPolicy) {
        this.lbPolicy = lbPolicy;
    }

    public String getTitleLert() {
        return titleLert;
    }

    public void setTitleLert(String titleLert) {
        this.titleLert = titleLert;
    }

    public String getTitleRoadSide() {
        return titleRoadSide;
    }

    public void setTitleRoadSide(String titleRoadSide) {
        this.titleRoadSide = titleRoadSide;
    }

    public String getLbLertInfo() {
        return lbLertInfo;
    }

    public void setLbLertInfo(String lbLertInfo) {
        this.lbLertInfo = lbLertInfo;
    }
}
