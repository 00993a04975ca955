/*
 * Models one entry that can be selected and locked, identified by a numeric string, and lets it
 * pass through an Android Parcel. writeToParcel and the Parcel constructor must keep the same
 * order (the string, then the select byte, then the lock byte), because CREATOR rebuilds each
 * instance by reading the fields back in that sequence.
 */
package com.selvelin.playlet.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectionsBean implements Parcelable {

    private String num;

    private boolean isSelect = false;

    private boolean isLock = true;


    protected SelectionsBean(Parcel in) {
        num = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 written in writeToParcel.
        isSelect = in.readByte() != 0;
        isLock = in.readByte() != 0;
    }

    public SelectionsBean(String num, boolean isSelect, boolean isLock) {
        this.num = num;
        this.isSelect = isSelect;
        this.isLock = isLock;
    }

    public static final Creator<SelectionsBean> CREATOR = new Creator<SelectionsBean>() {
        @Override
        public SelectionsBean createFromParcel(Parcel in) {
            return new SelectionsBean(in);
        }

        @Override
        public SelectionsBean[] newArray(int size) {
            return new SelectionsBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero states that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(num);
        parcel.writeByte((byte) (isSelect ? 1 : 0));
        parcel.writeByte((byte) (isLock ? 1 : 0));
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }
}
