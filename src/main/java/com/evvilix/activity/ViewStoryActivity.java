package com.evvilix.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evvilix.R;
import com.evvilix.Utils.Manager;
import com.evvilix.adapter.Story.StoryViewPagerAdapter;
import com.evvilix.databinding.ActivityViewStoryBinding;

/**
 * Friends' stories, one page per user from the list the stories row showed, starting at the user
 * tapped. StoryViewPagerAdapter moves on to the next page and closes this screen after the last.
 */
public class ViewStoryActivity extends AppCompatActivity {
    public static ActivityViewStoryBinding acViewStoryBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acViewStoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_story);
        acViewStoryBinding.vpStory.setAdapter(new StoryViewPagerAdapter(this, this, Manager.StoryResponse));
        acViewStoryBinding.vpStory.setCurrentItem(Manager.StoryCount);
    }
}
