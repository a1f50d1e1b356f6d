/*
 * Shows a list of users picked at random from Unik_HomeActivity.user, and a tap opens that user's
 * Instagram profile. onCreateView first fills number_random with random user indexes and uname1
 * with the usernames at those indexes, then attaches the adapter. The adapter reads number_random
 * by row position to fetch the username, fname and pp entries, so the list fill must come before
 * setAdapter. getCount limits the rows to a fifth of the users, so only the first draws appear.
 */
package com.fenvevo.instatracker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Random;

public class Unik_TabStalkers extends Fragment {
    private ListView lvTopLiker;
    /**
     * Static, so both lists outlive the fragment; each onCreateView draws them afresh for the
     * current users.
     */
    public static ArrayList<Integer> number_random = new ArrayList<>();
    int pos;
    public static ArrayList<String> uname1 = new ArrayList<String>();
    public static int cnt;
    private ProgressBar pbTSDem;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.unik_tab_stalkers, container, false);

        lvTopLiker = (ListView) view.findViewById(R.id.lvTSTopLiker);
        pbTSDem = (ProgressBar) view.findViewById(R.id.pbTSDem);



        // Fill the list with randomly picked users
        number_random.clear();
        uname1.clear();
        // One draw per user, so number_random and uname1 both end with exactly size entries,
        // index-aligned. Because each draw is independent, a user may repeat. An empty user list
        // leaves both lists empty and the loop never calls nextInt.
        for (int i = 0; i < Unik_HomeActivity.user.size(); i++) {
            Random r= new Random();
            number_random.add(r.nextInt(Unik_HomeActivity.user.size()));
            uname1.add(Unik_HomeActivity.user.get(number_random.get(i)));


        }
        // The adapter reads number_random when each row is drawn, so refilling the static list
        // later changes what rebound rows show.
        lvTopLiker.setAdapter(new AdapterListFollowers2(getContext()));
        lvTopLiker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // uname1 is indexed by the same position as the adapter's row, so the profile
                // opened matches the username displayed.
                Uri uri = Uri.parse("http://instagram.com/_u/" + uname1.get(position));
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                // With the package set, only the Instagram app may handle the intent. Without it,
                // startActivity throws ActivityNotFoundException and the catch opens the web
                // profile instead.
                likeIng.setPackage("com.instagram.android");

                try {
                    startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    // Instagram app not installed: open the profile in a browser
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://instagram.com/" + uname1.get(position) + "/")));
                }
            }
        });
        return view;
    }
    /**
     * Caches the row's image, the two text views and a layout, so recycled rows are bound without
     * another findViewById. llColorChange is not used after lookup here.
     */
    class ViewHolder {
        ImageView ivProf;
        TextView tvName, tvUserName;
        LinearLayout llColorChange;

        ViewHolder(View v) {
            ivProf = (ImageView) v.findViewById(R.id.ivLFFollowers);
            tvName = (TextView) v.findViewById(R.id.tvLFName);
            tvUserName = (TextView) v.findViewById(R.id.tvLFUsername);
            llColorChange = (LinearLayout)v.findViewById(R.id.llLFColorChange);
        }

    }

    public class AdapterListFollowers2 extends BaseAdapter {
        Context context;

        AdapterListFollowers2(Context c) {
            context = c;
        }


        @Override
        public int getCount() {
            // A fifth of the user count, at least one row while there are users: 12 users give 2
            // rows, 4 users give 1, none give none.
            return Unik_HomeActivity.user.size()/5>0?Unik_HomeActivity.user.size()/5:Math.min(1,Unik_HomeActivity.user.size());
        }

        @Override
        public Object getItem(int position) {
            return Unik_HomeActivity.user.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder Holder = null;
            // A fresh row gets its holder stored as the tag, and a recycled row reads it back.
            // Every inflated row is tagged, so getTag never returns null here.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.unik_list_followers, parent,
                        false);
                Holder = new ViewHolder(convertView);
                convertView.setTag(Holder);
            } else {
                Holder = (ViewHolder) convertView.getTag();
            }
            // The same drawn index selects user, fname and pp, so those three lists must stay
            // parallel and as long as user. For example, draws [2, 2, ...] show user 2 in both the
            // first and second rows.
            Holder.tvUserName.setText(Unik_HomeActivity.user.get(number_random.get(position)));
            Holder.tvName.setText(Unik_HomeActivity.fname.get(number_random.get(position)));
            // Any exception from the image load is printed, and the row keeps the text it was just
            // given.
            try {
                Picasso.with(getContext()).load(Unik_HomeActivity.pp.get(number_random.get(position))).transform(new Unik_circletrans()).into(Holder.ivProf);


            } catch (Exception e ) {
                e.printStackTrace();
            }




            return convertView;
        }
    }

}
