/*
 * Takes the followers out of the starting Intent into three static lists and sets up a two-page
 * pager whose pages are the two tab fragments with titles from string resources. Because the lists
 * are static, every instance shares them and they keep their values from one start to the next.
 */
package com.fenvevo.instatracker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;

/**
 * Home screen: holds the account's followers as parallel lists (username, full name and picture
 * URL at one index) and shows them in the Top Likers and Stalkers tabs.
 */
public class Unik_HomeActivity extends FragmentActivity {
    public static ArrayList<String> user = new ArrayList<String>();
    public static ArrayList<String> fname = new ArrayList<String>();
    public static ArrayList<String> pp = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unik_activity_home);

        // The followers come in the starting Intent; without them the lists stay as they are.
        Intent intent = getIntent();
        // Only "user" is checked, but all three lists are replaced together, so one index still
        // names one follower. An Intent holding empty lists also replaces them.
        if (intent.hasExtra("user")) {
            user = intent.getStringArrayListExtra("user");
            fname = intent.getStringArrayListExtra("fname");
            pp = intent.getStringArrayListExtra("pp");
        }

        ViewPager vpHome = (ViewPager) findViewById(R.id.vpHome);
        // FragmentPagerAdapter calls getItem only for a page it has not built yet, and keeps that
        // fragment afterwards.
        vpHome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is Top Likers. Every other position is Stalkers, and with a count of
                // two that can only be 1.
                return position == 0 ? new Unik_TabLikers() : new Unik_TabStalkers();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.tab_likers : R.string.tab_stalkers);
            }
        });
    }
}
