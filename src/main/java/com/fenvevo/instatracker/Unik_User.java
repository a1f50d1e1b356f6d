/*
 * Moves four strings, Username, Name, ProfPicURL and Password, through an Android Parcel. The
 * fields are static, so building an instance from a parcel overwrites the values shared by the
 * whole class.
 */
package com.fenvevo.instatracker;

import android.os.Parcel;
import android.os.Parcelable;

public class Unik_User implements Parcelable {
    public static String Username, Name, ProfPicURL, Password;

    /**
     * Reads in the same order writeToParcel writes. Changing one order without the other would put
     * values into the wrong fields.
     */
    protected Unik_User(Parcel in) {
        Username = in.readString();
        Name = in.readString();
        ProfPicURL = in.readString();
        Password = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Username);
        parcel.writeString(Name);
        parcel.writeString(ProfPicURL);
        parcel.writeString(Password);
    }

    static class UserCreator implements Parcelable.Creator<Unik_User> {
        @Override
        public Unik_User createFromParcel(Parcel parcel) {
            return new Unik_User(parcel);
        }

        @Override
        public Unik_User[] newArray(int i) {
            return new Unik_User[i];
        }
    }

    public static final Parcelable.Creator<Unik_User> CREATOR = new UserCreator();
}
