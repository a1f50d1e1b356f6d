/*
 * Checks that Unik_User and Unik_UsersFollowers survive a round trip through a Parcel. Their
 * fields are static, so each test clears them after writing. It then checks them on the class
 * rather than on the object that readParcelable returns.
 */
package com.fenvevo.instatracker;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    @Test
    public void userComesBackWithItsFourFields() {
        Parcel in = Parcel.obtain();
        // CREATOR reads these four strings in this order: username, name, picture URL, password.
        for (String s : new String[] {"ann", "Ann Lee", "http://localhost/ann.jpg", "secret"}) {
            in.writeString(s);
        }
        in.setDataPosition(0);
        Unik_User user = Unik_User.CREATOR.createFromParcel(in);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(user, 0);
        // Clearing the fields here proves the asserted values come from the parcel and not from
        // what CREATOR left set.
        Unik_User.Username = Unik_User.Name = Unik_User.ProfPicURL = Unik_User.Password = null;
        parcel.setDataPosition(0);
        parcel.readParcelable(Unik_User.class.getClassLoader());
        assertEquals("ann", Unik_User.Username);
        assertEquals("Ann Lee", Unik_User.Name);
        assertEquals("http://localhost/ann.jpg", Unik_User.ProfPicURL);
        assertEquals("secret", Unik_User.Password);
    }

    @Test
    public void followerComesBackWithItsFourFieldsAndWhatFollows() {
        // The constructor takes no arguments, so the values to write are set on the static fields
        // first.
        Unik_UsersFollowers._data_id = "1";
        Unik_UsersFollowers._data_username = "bob";
        Unik_UsersFollowers.data_full_name = "Bob Ray";
        Unik_UsersFollowers._data_profile_picture = "http://localhost/bob.jpg";
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new Unik_UsersFollowers(), 0);
        // A string written after the follower must still read back, which shows the follower reads
        // exactly as much as it wrote.
        parcel.writeString("after");
        Unik_UsersFollowers._data_id = Unik_UsersFollowers._data_username = null;
        Unik_UsersFollowers.data_full_name = Unik_UsersFollowers._data_profile_picture = null;
        parcel.setDataPosition(0);
        parcel.readParcelable(Unik_UsersFollowers.class.getClassLoader());
        assertEquals("1", Unik_UsersFollowers._data_id);
        assertEquals("bob", Unik_UsersFollowers._data_username);
        assertEquals("Bob Ray", Unik_UsersFollowers.data_full_name);
        assertEquals("http://localhost/bob.jpg", Unik_UsersFollowers._data_profile_picture);
        assertEquals("after", parcel.readString());
    }
}
