/*
 * Drives the home screen under Robolectric: start builds it from an Intent of made-up followers,
 * and rows reads back what a tab's list shows. The tests check the tab titles and how many rows
 * each tab gives for a follower count. They check that a later start replaces the earlier
 * followers. They also check where a tap on a row leads, first to the Instagram app and then, when
 * nothing takes that Intent, to a browser.
 */
package com.fenvevo.instatracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Unik_HomeActivityTest {

    /** Starts the home screen with n followers userI / Name I in its Intent, as a launcher would. */
    static Unik_HomeActivity start(int n) {
        ArrayList<String> user = new ArrayList<>(), fname = new ArrayList<>(), pp = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            user.add("user" + i);
            fname.add("Name " + i);
            pp.add("http://localhost/user" + i + ".jpg");
        }
        Intent intent = new Intent().putStringArrayListExtra("user", user)
                .putStringArrayListExtra("fname", fname).putStringArrayListExtra("pp", pp);
        // setup takes the activity through create, start and resume and makes it visible.
        Unik_HomeActivity activity = Robolectric.buildActivity(Unik_HomeActivity.class, intent).setup().get();
        // Idling the main looper lets posted work, such as the pager adding its fragments, finish
        // before the lists are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The rows a tab's list shows, each as "username / full name". */
    static List<String> rows(Unik_HomeActivity activity, int listId) {
        ListView list = (ListView) activity.findViewById(listId);
        List<String> rows = new ArrayList<>();
        // Only the child views the list has laid out are counted, so this is what is on screen,
        // not the adapter's size.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tvLFUsername)).getText() + " / "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.tvLFName)).getText());
        }
        return rows;
    }

    @Test
    public void startShowsBothTabsWithFollowersFromIntent() {
        Unik_HomeActivity activity = start(12);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vpHome);
        assertEquals("Top Likers", pager.getAdapter().getPageTitle(0));
        assertEquals("Stalkers", pager.getAdapter().getPageTitle(1));
        List<String> likers = rows(activity, R.id.lvTLTopLiker), stalkers = rows(activity, R.id.lvTSTopLiker);
        // Twelve followers give three Top Likers rows and two Stalkers rows.
        assertEquals(3, likers.size());
        assertEquals(2, stalkers.size());
        likers.addAll(stalkers);
        for (String row : likers) {
            // The back-reference forces username and full name to carry the same number, so both
            // came from one index of the parallel lists.
            assertTrue(row, row.matches("user(\\d+) / Name \\1"));
        }
    }

    @Test
    public void fewerFollowersOnNextStartGiveOneRowAndNoneGiveNone() {
        // The first start fills the static lists with twelve followers; the second start must
        // replace them.
        start(12);
        Unik_HomeActivity activity = start(3);
        assertEquals(1, rows(activity, R.id.lvTLTopLiker).size());
        assertEquals(1, rows(activity, R.id.lvTSTopLiker).size());
        // Each start draws afresh: three draws, not the last start's twelve.
        assertEquals(3, Unik_TabLikers.uname.size());
        assertEquals(3, Unik_TabStalkers.uname1.size());
        // Empty lists still make "user" present, so the lists are replaced by empty ones and no
        // rows show.
        activity = start(0);
        assertEquals(0, rows(activity, R.id.lvTLTopLiker).size());
        assertEquals(0, rows(activity, R.id.lvTSTopLiker).size());
    }

    @Test
    public void topLikersTapOpensProfileInAppElseBrowser() {
        checkTap(R.id.lvTLTopLiker);
    }

    @Test
    public void stalkersTapOpensProfileInAppElseBrowser() {
        checkTap(R.id.lvTSTopLiker);
    }

    private void checkTap(int listId) {
        Unik_HomeActivity activity = start(12);
        ListView list = (ListView) activity.findViewById(listId);
        // A row reads like "user5 / Name 5", and the part before the first space is the username.
        String name = rows(activity, listId).get(1).split(" ")[0];

        list.performItemClick(list.getChildAt(1), 1, 1);
        // getNextStartedActivity returns the Intent the tap started and removes it from the queue.
        Intent app = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.instagram.android", app.getPackage());
        assertEquals("http://instagram.com/_u/" + name, app.getDataString());

        // No Instagram app: only a browser takes the profile page.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checkActivities on, starting an Intent that nothing resolves throws. The in-app
        // Intent therefore fails, and only this page Intent, once registered, reaches an activity.
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + name + "/"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(page, browser);
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent web = shadowOf(activity).getNextStartedActivity();
        // The fallback names no package, so the choice is left to whatever resolves the view
        // Intent.
        assertNull(web.getPackage());
        assertEquals(page.getDataString(), web.getDataString());
    }
}
