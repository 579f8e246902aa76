/*
 * Groups nested graph objects for the main, user, common, signin, claim, ilertu, carinfo and
 * inspection keys, plus a criteria string, all decoded from JSON by Gson. Only carInfo has an
 * annotation. Under Gson's default naming every other field binds to a key equal to its field
 * name, so renaming any of them changes what is read. Absent keys leave the matching field null.
 */
package com.galmeza.consumerlibrary.response;

import com.galmeza.consumerlibrary.graph.GraphWordCarInfo;
import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.consumerlibrary.graph.GraphWordISP;
import com.galmeza.consumerlibrary.graph.GraphWordLert;
import com.galmeza.consumerlibrary.graph.GraphWordMain;
import com.galmeza.consumerlibrary.graph.GraphWordSignIn;
import com.galmeza.consumerlibrary.graph.GraphWordUser;
import com.google.gson.annotations.SerializedName;

public class WordResponse {

    private GraphWordMain main;

    private String criteria;

    private GraphWordUser user;

    private GraphWordCommon common;

    /**
     * The key is signin in lower case. Its accessors sit between field declarations, which has no
     * effect on decoding.
     */
    private GraphWordSignIn signin ;

    public GraphWordSignIn getSignin() {
        return signin;
    }

    public void setSignin(GraphWordSignIn signin) {
        this.signin = signin;
    }

    private GraphWordClaim claim;

    /**
     * ilertu is bound by its exact field name, so its spelling must match the JSON key.
     */
    private GraphWordLert ilertu;

    /**
     * The annotation is needed because the key carinfo is all lower case while the field uses
     * camel case.
     */
    @SerializedName("carinfo")
    private GraphWordCarInfo carInfo;

    private GraphWordISP inspection;

    public String getCriteria() {
        return criteria;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public GraphWordCarInfo getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(GraphWordCarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public GraphWordMain getMain() {
        return main;
    }

    public void setMain(GraphWordMain main) {
        this.main = main;
    }

    public GraphWordUser getUser() {
        return user;
    }

    public void setUser(GraphWordUser user) {
        this.user = user;
    }

    public GraphWordCommon getCommon() {
        return common;
    }

    public void setCommon(GraphWordCommon common) {
        this.common = common;
    }

    public GraphWordClaim getClaim() {
        return claim;
    }

    public void setClaim(GraphWordClaim claim) {
        this.claim = claim;
    }

    public GraphWordLert getIlertu() {
        return ilertu;
    }

    public void setIlertu(GraphWordLert ilertu) {
        this.ilertu = ilertu;
    }

    public GraphWordISP getInspection() {
        return inspection;
    }

    public void setInspection(GraphWordISP inspection) {
        this.inspection = inspection;
    }
}
