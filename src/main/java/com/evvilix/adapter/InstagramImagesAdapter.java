/*
 * Shows image URLs as square tiles in a RecyclerView, loaded with Glide, with at most nine tiles
 * shown.
 */
package com.evvilix.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.databinding.ItemInstagramImagesBinding;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.util.ArrayList;

public class InstagramImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final Activity activity;
    private final ArrayList<String> data;
    PreferenceHelper preferenceHelper;
    private final APIInterface apiInterface;

    public InstagramImagesAdapter(Activity activity, ArrayList<String> data) {
        this.activity = activity;
        this.data = data;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(activity);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInstagramImagesBinding binding = ItemInstagramImagesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        int width;
        // Each tile is a quarter of the device width on both sides; for example, 1080 px gives 270
        // x 270 px tiles.
        width = (int) (AndyUtils.getDeviceWidth(activity) / 4.0F);
        AndyUtils.convertDpToPixel(12.0F, activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);


        itemViewHolder.binding.ivImage.setLayoutParams(layoutParams);

        Glide.with(activity).load(data.get(position)).into(itemViewHolder.binding.ivImage);
    }

    @Override
    public int getItemCount() {
        // Caps the count at nine, so only the first nine URLs are bound. For example, 12 URLs give
        // 9 tiles and 5 URLs give 5 tiles.
        if (data.size() >= 9) {
            return 9;
        } else {
            return data.size();

        }
    }


    /**
     * Holds the row binding so binds reach the image view without view lookups.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemInstagramImagesBinding binding;

        private ItemViewHolder(ItemInstagramImagesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
