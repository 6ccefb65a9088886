/*
 * Shows chosen users as a RecyclerView list, one row per item, each with a name and a circular
 * avatar. The adapter keeps a reference to the caller's list and reads the item at each position
 * when binding. There is no click handling and no selection state. Its row count always matches
 * the current size of that list.
 */
package com.evvilix.adapter.Group;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvilix.databinding.AddedMemberItemBinding;
import com.evvilix.model.GetAllRequest.DataItem;

import java.util.List;

public class AddedMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ContenderListAdapter";
    private Activity activity;
    private List<DataItem> dataItemArrayList;

    public AddedMemberAdapter(Activity activity, List<DataItem> dataItemArrayList) {
        this.activity = activity;
        this.dataItemArrayList = dataItemArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddedMemberItemBinding binding = AddedMemberItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        DataItem dataItem = dataItemArrayList.get(position);

        itemHolder.binding.mTextViewUserName.setText(dataItem.getUsername());
        // Unlike the add-member list, this load runs even when the picture URL is empty or null,
        // and the result depends on how Glide handles that input.
        Glide.with(activity).load(dataItem.getProfilePicture()).apply(RequestOptions.circleCropTransform()).into(itemHolder.binding.mSimpleDrawViewUserProfile);
    }

    @Override
    public int getItemCount() {
        return dataItemArrayList.size();
    }

    /**
     * Every position is its own view type, which stops holders from being shared between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    private class ItemViewHolder extends RecyclerView.ViewHolder {
        AddedMemberItemBinding binding;

        private ItemViewHolder(AddedMemberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
