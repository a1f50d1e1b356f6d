/*
 * Reuses the start and rows helpers from the home screen test, then prints each tab's title
 * followed by its visible rows.
 */
package com.fenvevo.instatracker;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: the home screen with five followers in its
 * Intent, printing what each tab shows. Run by the README's start command, not by `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Unik_HomeActivity activity = Unik_HomeActivityTest.start(5);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vpHome);
        // The list ids follow the pager order: index 0 is the Top Likers list and index 1 the
        // Stalkers list.
        int[] lists = {R.id.lvTLTopLiker, R.id.lvTSTopLiker};
        for (int tab = 0; tab < lists.length; tab++) {
            System.out.println(pager.getAdapter().getPageTitle(tab) + ":");
            for (String row : Unik_HomeActivityTest.rows(activity, lists[tab])) {
                System.out.println("  " + row);
            }
        }
    }
}
