/*
 * Shows a plain list of participants, one row per DataItem with the username and a circle-cropped
 * profile picture loaded by Glide; rows have no click handling.
 */
package com.evvilix.adapter.Group;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvilix.databinding.ViewParticipateItemBinding;
import com.evvilix.model.GetAllRequest.DataItem;

import java.util.List;

public class ViewParticipateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ContenderListAdapter";
    private Activity activity;
    /**
     * Kept as the caller's list, so getItemCount follows its current size.
     */
    private List<DataItem> dataItemArrayList;

    public ViewParticipateAdapter(Activity activity, List<DataItem> dataItemArrayList) {
        this.activity = activity;
        this.dataItemArrayList = dataItemArrayList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewParticipateItemBinding binding = ViewParticipateItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        DataItem dataItem = dataItemArrayList.get(position);
        itemHolder.binding.mTextViewUserName.setText(dataItem.getUsername());
        // Unlike CreateGroupAdapter, the picture is loaded without an empty check, so an empty or
        // null value is passed straight to Glide.
        Glide.with(activity).load(dataItem.getProfilePicture()).apply(RequestOptions.circleCropTransform()).
                into(itemHolder.binding.mSimpleDrawViewUserProfile);

    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ViewParticipateItemBinding binding;

        private ItemViewHolder(ViewParticipateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return dataItemArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position doubles as view type, giving each row its own type, so RecyclerView only
        // reuses a holder for the same position.
        return position;
    }
}
