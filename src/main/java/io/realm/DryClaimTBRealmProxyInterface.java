/*
 * Declares getter and setter pairs for a claim record. The record holds accident details,
 * location, the car and its registration, driver and policy-owner names, and a list of linked
 * cause-of-loss entries. Most fields are text, the record id and car id are long, and the causes
 * are held as a list of objects rather than ids.
 */
package io.realm;

import com.galmeza.viriyah.realm.table.masterdata.CauseOfLosses;

public interface DryClaimTBRealmProxyInterface {
    /**
     * A primitive long, so it reads as zero until a value is set.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$taskId();
    public void realmSet$taskId(String value);
    public String realmGet$taskProcessId();
    public void realmSet$taskProcessId(String value);
    /**
     * The date and the time are stored as separate text fields and also combined in
     * accidentDatetime. Nothing here keeps the three consistent, so a caller that changes one must
     * update the others.
     */
    public String realmGet$accidentDate();
    public void realmSet$accidentDate(String value);
    public String realmGet$accidentTime();
    public void realmSet$accidentTime(String value);
    public String realmGet$accidentPlace();
    public void realmSet$accidentPlace(String value);
    public String realmGet$accidentProvince();
    public void realmSet$accidentProvince(String value);
    public String realmGet$accidentDesc();
    public void realmSet$accidentDesc(String value);
    /**
     * Latitude and longitude are kept as text, so callers must parse them before doing any
     * arithmetic.
     */
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$accidentDatetime();
    public void realmSet$accidentDatetime(String value);
    /**
     * A long, unlike the other car references in this record, which are text ids.
     */
    public long realmGet$carId();
    public void realmSet$carId(long value);
    public String realmGet$carRegisFront();
    public void realmSet$carRegisFront(String value);
    public String realmGet$carRegisBack();
    public void realmSet$carRegisBack(String value);
    public String realmGet$carProvinceId();
    public void realmSet$carProvinceId(String value);
    public String realmGet$carBrandId();
    public void realmSet$carBrandId(String value);
    public String realmGet$carModelId();
    public void realmSet$carModelId(String value);
    public String realmGet$carInsurerId();
    public void realmSet$carInsurerId(String value);
    public String realmGet$driverFirstName();
    public void realmSet$driverFirstName(String value);
    public String realmGet$driverLastName();
    public void realmSet$driverLastName(String value);
    public String realmGet$driverNumber();
    public void realmSet$driverNumber(String value);
    public String realmGet$carOwnerPolicyFirstName();
    public void realmSet$carOwnerPolicyFirstName(String value);
    public String realmGet$carOwnerPolicyLastName();
    public void realmSet$carOwnerPolicyLastName(String value);
    public String realmGet$carOwnerPolicyNumber();
    public void realmSet$carOwnerPolicyNumber(String value);
    public String realmGet$carPolicyNo();
    public void realmSet$carPolicyNo(String value);
    /**
     * A to-many link to CauseOfLosses objects. Adding to or removing from the returned list
     * changes which causes the claim refers to.
     */
    public RealmList<CauseOfLosses> realmGet$causeOfLosses();
    public void realmSet$causeOfLosses(RealmList<CauseOfLosses> value);
}
