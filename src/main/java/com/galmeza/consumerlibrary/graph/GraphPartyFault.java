/*
 * Adds a selection flag to the shared lookup entry and makes it Parcelable; the base class writes
 * and reads its own fields first, then this class appends the flag.
 */
package com.galmeza.consumerlibrary.graph;

import android.os.Parcel;
import android.os.Parcelable;

public class GraphPartyFault extends BaseLookupGraph implements Parcelable {
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag travels as one byte, 1 for true and 0 for false; the constructor reads any
        // nonzero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public GraphPartyFault() {
    }

    protected GraphPartyFault(Parcel in) {
        super(in);
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GraphPartyFault> CREATOR = new Parcelable.Creator<GraphPartyFault>() {
        @Override
        public GraphPartyFault createFromParcel(Parcel source) {
            return new GraphPartyFault(source);
        }

        @Override
        public GraphPartyFault[] newArray(int size) {
            return new GraphPartyFault[size];
        }
    };
}
