/*
 * Holds String values that Gson fills from a JSON object by the keys named in each @SerializedName
 * annotation, with plain getters and setters to read or replace them afterwards. No value is
 * derived from another, and every field is null until its key is parsed or its setter is called.
 */
package com.galmeza.consumerlibrary.graph;

import com.google.gson.annotations.SerializedName;

public class GraphWordMain {
    @SerializedName("title_main")
    private String titleMain;
    @SerializedName("lb_main")
    private String lbMain;
    @SerializedName("lb_sub_main")
    private String lbSubMain;
    @SerializedName("menu_home")
    private String menuHome;
    /**
     * The menu_task_ keys map one to one onto fields, with K4K in upper case in the Java name;
     * Gson matches the annotation string, so the case of the field name does not matter.
     */
    @SerializedName("menu_task_k4k")
    private String menuTaskK4K;
    @SerializedName("menu_task_inspection")
    private String menuTaskInspection;
    @SerializedName("menu_task_na")
    private String menuTaskNa;
    @SerializedName("menu_car_crash")
    private String menuCarCrash;
    @SerializedName("menu_car_broken")
    private String menuCarBroken;
    @SerializedName("menu_car_inspection")
    private String menuCarInspection;
    /**
     * lb_have_no_car and lb_have_car are both kept and nothing in this class chooses between them;
     * lb_car_unit below is text, not a number.
     */
    @SerializedName("lb_have_no_car")
    private String lbHaveNoCar;
    @SerializedName("lb_have_car")
    private String lbHaveCar;
    @SerializedName("lb_car_unit")
    private String lbCarUnit;
    @SerializedName("btn_add_car")
    private String btnAddCar;
    @SerializedName("menu_help_question")
    private String menuHelpQuestion;
    /**
     * The key menu_help_useto is lower case while the field and accessors use UseTo; Gson compares
     * keys case-sensitively, so only the exact lower-case key fills it.
     */
    @SerializedName("menu_help_useto")
    private String menuHelpUseTo;
    /**
     * This field is filled from the key exactly as spelled in the annotation, which differs from
     * the field name in its first word; a JSON object keyed by the field's own spelling would
     * leave it null.
     */
    @SerializedName("tilte_choose_car")
    private String titleChooseCar;

    /**
     * Accessors are ordered differently from the fields and start with the last declared one; each
     * returns the stored reference unchanged.
     */
    public String getTitleChooseCar() {
        return titleChooseCar;
    }

    public void setTitleChooseCar(String titleChooseCar) {
        this.titleChooseCar = titleChooseCar;
    }

    public String getMenuHelpUseTo() {
        return menuHelpUseTo;
    }

    public void setMenuHelpUseTo(String menuHelpUseTo) {
        this.menuHelpUseTo = menuHelpUseTo;
    }

    public String getMenuHelpQuestion() {
        return menuHelpQuestion;
    }

    public void setMenuHelpQuestion(String menuHelpQuestion) {
        this.menuHelpQuestion = menuHelpQuestion;
    }

    public String getBtnAddCar() {
        return btnAddCar;
    }

    public void setBtnAddCar(String btnAddCar) {
        this.btnAddCar = btnAddCar;
    }

    public String getLbCarUnit() {
        return lbCarUnit;
    }

    public void setLbCarUnit(String lbCarUnit) {
        this.lbCarUnit = lbCarUnit;
    }

    public String getLbHaveCar() {
        return lbHaveCar;
    }

    public void setLbHaveCar(String lbHaveCar) {
        this.lbHaveCar = lbHaveCar;
    }

    public String getLbHaveNoCar() {
        return lbHaveNoCar;
    }

    public void setLbHaveNoCar(String lbHaveNoCar) {
        this.lbHaveNoCar = lbHaveNoCar;
    }

    public String getLbMain() {
        return lbMain;
    }

    public void setLbMain(String lbMain) {
        this.lbMain = lbMain;
    }

    public String getLbSubMain() {
        return lbSubMain;
    }

    public void setLbSubMain(String lbSubMain) {
        this.lbSubMain = lbSubMain;
    }

    public String getMenuCarBroken() {
        return menuCarBroken;
    }

    public void setMenuCarBroken(String menuCarBroken) {
        this.menuCarBroken = menuCarBroken;
    }

    public String getMenuCarCrash() {
        return menuCarCrash;
    }

    public void setMenuCarCrash(String menuCarCrash) {
        this.menuCarCrash = menuCarCrash;
    }

    public String getMenuCarInspection() {
        return menuCarInspection;
    }

    public void setMenuCarInspection(String menuCarInspection) {
        this.menuCarInspection = menuCarInspection;
    }

    public String getTitleMain() {
        return titleMain;
    }

    public void setTitleMain(String titleMain) {
        this.titleMain = titleMain;
    }

    public String getMenuTaskInspection() {
        return menuTaskInspection;
    }

    public void setMenuTaskInspection(String menuTaskInspection) {
        this.menuTaskInspection = menuTaskInspection;
    }

    public String getMenuTaskK4K() {
        return menuTaskK4K;
    }

    public void setMenuTaskK4K(String menuTaskK4K) {
        this.menuTaskK4K = menuTaskK4K;
    }

    public String getMenuTaskNa() {
        return menuTaskNa;
    }

    public void setMenuTaskNa(String menuTaskNa) {
        this.menuTaskNa = menuTaskNa;
    }

    public String getMenuHome() {
        return menuHome;
    }

    /**
     * setMenuHome, like every setter here, accepts null and replaces only its own field.
     */
    public void setMenuHome(String menuHome) {
        this.menuHome = menuHome;
    }
}
