/*
 * Fills a ListView with sub-category rows, each holding a checkbox whose state mirrors whether the
 * row's id is in the static Manager.interestedCategories list. A parallel list,
 * Manager.interestedCategoriesName, is updated in step with it. Ticking or unticking a row adds or
 * removes that row's id and name. A select-all checkbox supplied by the caller adds every row's
 * entries or removes them all, then redraws. checkSelectAllStatus keeps select-all ticked only
 * while every row's id is present.
 */
package com.evvilix.adapter.Events;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.evvilix.R;
import com.evvilix.Utils.Manager;
import com.evvilix.databinding.ItemSubHobbyBinding;
import com.evvilix.model.GetSubCategory.DataItem;

import java.util.List;

public class SubHobbyInterestedAdapter extends BaseAdapter {
    private static LayoutInflater inflater = null;
    private Activity activity;
    /**
     * Only read here; selections live in Manager, not in these items.
     */
    private final List<DataItem> mList;
    private final CheckBox chkAll;

    public SubHobbyInterestedAdapter(Activity activity, List<DataItem> mArrayList, CheckBox chkAll) {
        this.activity = activity;
        this.mList = mArrayList;
        this.chkAll = chkAll;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Syncs the select-all box with whatever selection Manager already holds before any row is
        // drawn.
        checkSelectAllStatus();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type, so a row's view is never reused for another position.
     * An empty list still has one type, as ListView needs at least one.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, getCount());
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not used, so every call builds
        // its binding afresh.
        final View itemView = LayoutInflater.from(activity).inflate(
                R.layout.item_sub_hobby, null);
        ItemSubHobbyBinding binding = DataBindingUtil.bind(itemView);
        final DataItem tempData = mList.get(position);

        binding.tvSubCategory.setText(tempData.getSubCategoryName());
        // The checkbox is reset, then ticked if the id is found. Both steps happen before the
        // listener is attached, so this seeding never adds or removes entries.
        binding.cbSubCategory.setChecked(false);

        for (int i = 0; i < Manager.interestedCategories.size(); i++) {
            if (tempData.getSubCategoryId().equals(Manager.interestedCategories.get(i))) {
                binding.cbSubCategory.setChecked(true);
                break;
            }
        }

        binding.cbSubCategory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unticking any row clears select-all. CheckBox.setChecked does not fire a click
                // listener, so this does not run the remove-all loop.
                if (!isChecked) {
                    Manager.interestedCategories.remove(tempData.getSubCategoryId());
                    Manager.interestedCategoriesName.remove(tempData.getSubCategoryName());
                    chkAll.setChecked(false);
                } else {
                    Manager.interestedCategories.add(tempData.getSubCategoryId());
                    Manager.interestedCategoriesName.add(tempData.getSubCategoryName());
                    // Recounting means ticking the last unticked row also ticks select-all.
                    checkSelectAllStatus();
                }
            }
        });

        // Each getView installs a new but identical listener, so whichever was set last handles
        // clicks. By then the click has already toggled chkAll, so isChecked() gives the new
        // state.
        chkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mList.size(); i++) {
                    if (chkAll.isChecked()) {
                        // The contains checks keep an id from being added twice, or a name removed
                        // when its id is absent.
                        if (!Manager.interestedCategories.contains(mList.get(i).getSubCategoryId())) {
                            Manager.interestedCategories.add(mList.get(i).getSubCategoryId());
                            Manager.interestedCategoriesName.add(mList.get(i).getSubCategoryName());
                        }
                    } else {
                        if (Manager.interestedCategories.contains(mList.get(i).getSubCategoryId())) {
                            Manager.interestedCategories.remove(mList.get(i).getSubCategoryId());
                            Manager.interestedCategoriesName.remove(mList.get(i).getSubCategoryName());
                        }
                    }
                }
                // The rows are rebuilt so each checkbox reflects the updated shared list.
                notifyDataSetChanged();
            }
        });

        itemView.setTag(binding);

        return binding.getRoot();
    }

    private void checkSelectAllStatus() {

        // Example: 3 rows with 2 of their ids selected gives count 2, not 3, so select-all is
        // unticked. An empty list gives 0 == 0, which ticks it.
        int count = 0;
        for (int i = 0; i < mList.size(); i++) {

            if (Manager.interestedCategories.contains(mList.get(i).getSubCategoryId())) {
                count++;
            }
        }
        if (count == mList.size()) {
            chkAll.setChecked(true);
        } else {
            chkAll.setChecked(false);
        }
    }
}
