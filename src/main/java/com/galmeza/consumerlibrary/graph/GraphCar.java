/*
 * Car record holding an id, brand, model, province, registration strings and policy. Gson maps it
 * from JSON keys, and Android components can pass it as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. Nested objects travel as their own
 * Parcelables and are read back with each class's class loader. CREATOR is what the Android
 * runtime calls to rebuild instances.
 */
package com.galmeza.consumerlibrary.graph;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GraphCar implements Parcelable {

    @SerializedName("car_id")
    private long carId;


    @SerializedName("car_brand")
    private GraphCarBrand brand;

    @SerializedName("car_model")
    private GraphCarModel model;


    @SerializedName("car_province")
    private GraphProvince province;
    /**
     * regisBack and regisFront are plain strings, parcelled in that order after province and
     * before policy.
     */
    @SerializedName("car_regis_back")
    private String regisBack;
    @SerializedName("car_regis_front")
    private String regisFront;
    @SerializedName("car_policy")
    private GraphPolicy policy;

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public GraphCarBrand getBrand() {
        return brand;
    }

    public void setBrand(GraphCarBrand brand) {
        this.brand = brand;
    }

    public GraphProvince getProvince() {
        return province;
    }

    public void setProvince(GraphProvince province) {
        this.province = province;
    }

    public GraphCarModel getModel() {
        return model;
    }

    public void setModel(GraphCarModel model) {
        this.model = model;
    }


    public String getRegisBack() {
        return regisBack;
    }

    public void setRegisBack(String regisBack) {
        this.regisBack = regisBack;
    }

    public String getRegisFront() {
        return regisFront;
    }

    public void setRegisFront(String regisFront) {
        this.regisFront = regisFront;
    }

    public GraphPolicy getPolicy() {
        return policy;
    }

    public void setPolicy(GraphPolicy policy) {
        this.policy = policy;
    }

    /**
     * No-argument constructor, which Gson uses when it builds instances from JSON.
     */
    public GraphCar() {
    }


    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is carId, brand, model, province, regisBack, regisFront, policy; a null
        // nested object is written as a null marker and reads back as null.
        dest.writeLong(this.carId);
        dest.writeParcelable(this.brand, flags);
        dest.writeParcelable(this.model, flags);
        dest.writeParcelable(this.province, flags);
        dest.writeString(this.regisBack);
        dest.writeString(this.regisFront);
        dest.writeParcelable(this.policy, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; swapping two reads would shift
     * every later value.
     */
    protected GraphCar(Parcel in) {
        this.carId = in.readLong();
        this.brand = in.readParcelable(GraphCarBrand.class.getClassLoader());
        this.model = in.readParcelable(GraphCarModel.class.getClassLoader());
        this.province = in.readParcelable(GraphProvince.class.getClassLoader());
        this.regisBack = in.readString();
        this.regisFront = in.readString();
        this.policy = in.readParcelable(GraphPolicy.class.getClassLoader());
    }

    public static final Parcelable.Creator<GraphCar> CREATOR = new Parcelable.Creator<GraphCar>() {
        @Override
        public GraphCar createFromParcel(Parcel source) {
            return new GraphCar(source);
        }

        @Override
        public GraphCar[] newArray(int size) {
            return new GraphCar[size];
        }
    };
}
