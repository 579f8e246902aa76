/*
 * Declares getter and setter pairs for an inspection record. It holds task ids, car registration
 * and province code, mileage, model and brand ids, policy-holder contact details, a no-damage
 * flag, coordinates and two reference values. The id is a long and the no-damage flag is a
 * primitive boolean; every other field is text.
 */
package io.realm;

public interface InspectionRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$taskId();
    public void realmSet$taskId(String value);
    public String realmGet$taskProcessId();
    public void realmSet$taskProcessId(String value);
    public String realmGet$carRegisFront();
    public void realmSet$carRegisFront(String value);
    public String realmGet$carRegisBack();
    public void realmSet$carRegisBack(String value);
    public String realmGet$carRegisProvinceCode();
    public void realmSet$carRegisProvinceCode(String value);
    /**
     * Mileage is stored as text, so it must be parsed before it can be compared or computed with.
     */
    public String realmGet$carMile();
    public void realmSet$carMile(String value);
    public String realmGet$carModelId();
    public void realmSet$carModelId(String value);
    public String realmGet$carBrandId();
    public void realmSet$carBrandId(String value);
    public String realmGet$policyPhoneNumber();
    public void realmSet$policyPhoneNumber(String value);
    public String realmGet$policyFirstName();
    public void realmSet$policyFirstName(String value);
    public String realmGet$policyLastName();
    public void realmSet$policyLastName(String value);
    /**
     * A primitive boolean, so an unset record reads as false, the same as "damage present".
     */
    public boolean realmGet$checkNoDamage();
    public void realmSet$checkNoDamage(boolean value);
    /**
     * Coordinates are text here, while the image accessors store them as double, so values moving
     * between the two need conversion.
     */
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$policyInsId();
    public void realmSet$policyInsId(String value);
    public String realmGet$ref1();
    public void realmSet$ref1(String value);
    public String realmGet$ref2();
    public void realmSet$ref2(String value);
}
