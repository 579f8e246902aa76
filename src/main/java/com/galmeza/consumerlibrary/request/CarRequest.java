/*
 * Carries a car's account id, car id, registration parts, brand, model and policy. Gson maps them
 * to the snake_case JSON keys in the annotations, and Android passes the object between components
 * as a Parcelable. writeToParcel and the Parcel constructor write and read the same eight values
 * in the same order, and CREATOR is how Android rebuilds an instance. Any field added must be
 * handled in all three places, or every value after it is read from the wrong position.
 */
package com.galmeza.consumerlibrary.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.galmeza.consumerlibrary.graph.GraphPolicy;
import com.google.gson.annotations.SerializedName;

public class CarRequest implements Parcelable {

    /**
     * Android looks up this static field by name to unparcel a CarRequest. createFromParcel passes
     * the Parcel to the protected constructor, which reads from the Parcel's current position.
     */
    public static final Creator<CarRequest> CREATOR = new Creator<CarRequest>() {
        @Override
        public CarRequest createFromParcel(Parcel in) {
            return new CarRequest(in);
        }

        @Override
        public CarRequest[] newArray(int size) {
            return new CarRequest[size];
        }
    };
    @SerializedName("acc_id")
    private String accId;
    @SerializedName("car_id")
    private long   carId;
    /**
     * The Java name differs from the JSON key car_regis_front. Only the annotation decides what
     * Gson reads and writes.
     */
    @SerializedName("car_regis_front")
    private String carRegisFont;
    @SerializedName("car_regis_back")
    private String carRegisBack;
    @SerializedName("car_regis_province_code")
    private String carRegisProvinceCode;
    @SerializedName("car_brand_id")
    private String carBrandId;
    @SerializedName("car_model_id")
    private String carModelId;
    @SerializedName("car_policy")
    private GraphPolicy policy;

    public GraphPolicy getPolicy() {
        return policy;
    }

    public void setPolicy(GraphPolicy policy) {
        this.policy = policy;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public String getCarRegisFont() {
        return carRegisFont;
    }

    public void setCarRegisFont(String carRegisFont) {
        this.carRegisFont = carRegisFont;
    }

    public String getCarRegisBack() {
        return carRegisBack;
    }

    public void setCarRegisBack(String carRegisBack) {
        this.carRegisBack = carRegisBack;
    }

    public String getCarRegisProvinceCode() {
        return carRegisProvinceCode;
    }

    public void setCarRegisProvinceCode(String carRegisProvinceCode) {
        this.carRegisProvinceCode = carRegisProvinceCode;
    }

    public String getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    /**
     * Gson can use this no-argument constructor, so keys missing from the JSON leave the Strings
     * null and carId at 0.
     */
    public CarRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accId);
        dest.writeLong(this.carId);
        dest.writeString(this.carRegisFont);
        dest.writeString(this.carRegisBack);
        dest.writeString(this.carRegisProvinceCode);
        dest.writeString(this.carBrandId);
        dest.writeString(this.carModelId);
        // writeParcelable writes a null marker, or the class name followed by the policy's own
        // data. The constructor reads it back after the seven plain values, so this must stay last
        // to keep both sides in step.
        dest.writeParcelable(this.policy, flags);
    }

    protected CarRequest(Parcel in) {
        this.accId = in.readString();
        this.carId = in.readLong();
        this.carRegisFont = in.readString();
        this.carRegisBack = in.readString();
        this.carRegisProvinceCode = in.readString();
        this.carBrandId = in.readString();
        this.carModelId = in.readString();
        this.policy = in.readParcelable(GraphPolicy.class.getClassLoader());
    }
}
