/*
 * Parcels a follower's id, username, full name and profile picture string as four strings in a
 * fixed order. All four fields are static, so every read from a parcel replaces the values seen by
 * all instances, and writeToParcel writes whatever was set last. The no-argument constructor lets
 * code create an instance without a parcel and set the static fields directly.
 */
package com.fenvevo.instatracker;

import android.os.Parcel;
import android.os.Parcelable;

public class Unik_UsersFollowers implements Parcelable {
    public static String _data_id;
    public static String _data_username;
    public static String data_full_name;
    public static String _data_profile_picture;

    protected Unik_UsersFollowers() {
    }

    protected Unik_UsersFollowers(Parcel in) {
        _data_id = in.readString();
        _data_username = in.readString();
        data_full_name = in.readString();
        _data_profile_picture = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_data_id);
        dest.writeString(_data_username);
        dest.writeString(data_full_name);
        dest.writeString(_data_profile_picture);
    }

    static class UsersFollowersCreator implements Parcelable.Creator<Unik_UsersFollowers> {
        @Override
        public Unik_UsersFollowers createFromParcel(Parcel parcel) {
            // Reads the four strings in the order writeToParcel writes them.
            return new Unik_UsersFollowers(parcel);
        }

        @Override
        public Unik_UsersFollowers[] newArray(int i) {
            return new Unik_UsersFollowers[i];
        }
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild this type from a parcel.
     */
    public static final Parcelable.Creator<Unik_UsersFollowers> CREATOR = new UsersFollowersCreator();
}
