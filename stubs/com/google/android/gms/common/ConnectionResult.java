package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for Play services' ConnectionResult: a Parcelable error code.
public class ConnectionResult implements Parcelable {

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the error code is parcelled, unlike Play services' ConnectionResult, which also writes
     * its resolution intent and message.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
    }

    public static final Creator<ConnectionResult> CREATOR = new Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel source) {
            return new ConnectionResult(source.readInt());
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };
}
