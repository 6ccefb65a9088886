/*
 * Builds a FragmentPagerAdapter whose page count and titles come from the main_pages string array,
 * then wires the tabs to the pager. The chat-notification flag is checked both when the activity
 * is created and when a new intent reaches an existing instance. The flag is read and cleared only
 * in showChatOnNotification.
 */
package com.evvilix.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;

import com.evvilix.R;
import com.evvilix.Utils.Manager;
import com.evvilix.databinding.ActivityMainBinding;
import com.evvilix.fragment.ChattingListFragment;
import com.evvilix.fragment.Event.CalendarFragment;
import com.evvilix.fragment.Event.ExploreFragment;
import com.evvilix.fragment.Event.HostingFragment;
import com.evvilix.fragment.Event.InvitedEventFragment;
import com.evvilix.fragment.NearByFragment;
import com.evvilix.fragment.ProfileFragment;
import com.evvilix.fragment.SearchFragment;

/**
 * The main screen: one page per part of the app, chosen from the tabs. A chat notification sets
 * Manager.isChatNotificaton, which brings the chat page to the front once.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Index of the chat page in getItem; it must stay in step with the position of the chat title
     * in main_pages.
     */
    private static final int CHAT_PAGE = 6;
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        final String[] titles = getResources().getStringArray(R.array.main_pages);
        binding.vpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 6 map to fixed fragments, and any position past CHAT_PAGE gets a
                // ProfileFragment, so each extra title in main_pages adds another profile page.
                switch (position) {
                    case 0: return new NearByFragment();
                    case 1: return new SearchFragment();
                    case 2: return new ExploreFragment();
                    case 3: return new CalendarFragment();
                    case 4: return new HostingFragment();
                    case 5: return new InvitedEventFragment();
                    case CHAT_PAGE: return new ChattingListFragment();
                    default: return new ProfileFragment();
                }
            }

            @Override
            public int getCount() {
                // The page count follows the string array, so getPageTitle is only asked for
                // indexes inside it.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.tabMain.setupWithViewPager(binding.vpMain);
        showChatOnNotification();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // onNewIntent runs when an existing instance is brought forward instead of recreated;
        // without this call a notification arriving then would not switch pages.
        super.onNewIntent(intent);
        showChatOnNotification();
    }

    private void showChatOnNotification() {
        if (Manager.isChatNotificaton) {
            // Clearing the flag before switching means the next onCreate or onNewIntent does not
            // jump to chat again.
            Manager.isChatNotificaton = false;
            binding.vpMain.setCurrentItem(CHAT_PAGE);
        }
    }
}
