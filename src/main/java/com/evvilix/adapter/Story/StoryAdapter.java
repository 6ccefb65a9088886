/*
 * Fills a RecyclerView with one header cell for the signed-in user's own stories, followed by one
 * cell per DataItem. getItemCount adds one slot for the header, and getItemViewType gives position
 * 0 the header type. onCreateViewHolder and onBindViewHolder use that type to pick the binding,
 * and item cells read mList at position minus one. Taps put their data into static fields on
 * Manager (StoryCount or MyStoryData) and then open ViewStoryActivity or MyStoryActivity;
 * openActivity itself gets only the activity and the class.
 */
package com.evvilix.adapter.Story;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.activity.MyStoryActivity;
import com.evvilix.activity.ViewStoryActivity;
import com.evvilix.databinding.ItemStoryBinding;
import com.evvilix.databinding.ItemStoryHeaderBinding;
import com.evvilix.model.GetStory.DataItem;
import com.evvilix.model.GetStory.MyStoryItem;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.util.List;

public class StoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values returned by getItemViewType: the header type for position 0 only, and the normal type
     * for every other position.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final String TAG = "ContenderListAdapter";
    private final APIInterface apiInterface;
    /**
     * Other users' story entries; index i is drawn at adapter position i + 1.
     */
    private final List<DataItem> mList;
    /**
     * The adapter never reads this list itself; it only hands it to Manager.MyStoryData when the
     * header picture is tapped.
     */
    private final List<MyStoryItem> myStory;
    /**
     * Supplies the stored profile whose picture fills the header.
     */
    PreferenceHelper preferenceHelper;
    private Activity activity;


    public StoryAdapter(Activity activity, List<DataItem> list, List<MyStoryItem> myStory) {
        this.activity = activity;
        mList = list;
        this.myStory = myStory;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(this.activity);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // getItemViewType only ever yields these two constants, so one of the cases always
        // matches.
        switch (viewType) {
            case VIEW_TYPE_HEADER: {
                final ItemStoryHeaderBinding itemHeaderBinding = ItemStoryHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new HeaderViewHolder(itemHeaderBinding);
            }
            case VIEW_TYPE_NORMAL: {
                final ItemStoryBinding itemStoryBinding = ItemStoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new ItemViewHolder(itemStoryBinding);
            }
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_NORMAL: {
                final ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                // position 0 is the header, so list items are shifted by one
                final DataItem datum = mList.get(position - 1);

                // TextUtils.isEmpty treats both null and "" as empty, and in that case no load is
                // started for the item's image view.
                if (!TextUtils.isEmpty(datum.getProfilePicture())) {
                    Glide.with(activity).load(datum.getProfilePicture()).apply(RequestOptions.circleCropTransform()).into(itemViewHolder.binding.ivStoryImage);
                }
                itemViewHolder.binding.ivStoryImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is captured from this bind, so a tap on the cell at adapter
                        // position 3 stores 2, the index of that entry in mList.
                        Manager.StoryCount = position - 1;
                        AndyUtils.openActivity(activity, ViewStoryActivity.class);
                    }
                });
                itemViewHolder.binding.tvUserName.setText(datum.getUsername());
            }
            break;
            case VIEW_TYPE_HEADER: {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
                // Unlike item cells, the header always loads an image: the stored profile picture,
                // or the bundled profile drawable when the picture URL is empty.
                if (!TextUtils.isEmpty(preferenceHelper.getProfileData().getProfilePicture())) {
                    Glide.with(activity).load(preferenceHelper.getProfileData().getProfilePicture()).apply(RequestOptions.circleCropTransform()).into(headerViewHolder.binding.ivProfile);
                } else {
                    Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.profile)).apply(RequestOptions.circleCropTransform()).into(headerViewHolder.binding.ivProfile);
                }
                headerViewHolder.binding.ivProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("StoryPath", "onClick: " + myStory);
                        // Stores the list reference itself, so MyStoryActivity sees the same list
                        // object this adapter was built with.
                        Manager.MyStoryData = myStory;
                        AndyUtils.openActivity(activity, MyStoryActivity.class);
                    }
                });
            }
            break;
        }
    }


    @Override
    public int getItemCount() {
        Log.d("stoRYTAsk", "getItemCount: " + mList.size());
        // The extra slot is the header, so an empty mList still gives a count of 1 and shows only
        // the header.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }
        return VIEW_TYPE_NORMAL;
    }

    /**
     * Keeps the item binding so onBindViewHolder can reach ivStoryImage and tvUserName directly.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemStoryBinding binding;

        private ItemViewHolder(final ItemStoryBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }


    /**
     * Keeps the header binding so onBindViewHolder can reach ivProfile directly.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        ItemStoryHeaderBinding binding;

        private HeaderViewHolder(final ItemStoryHeaderBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }


}
