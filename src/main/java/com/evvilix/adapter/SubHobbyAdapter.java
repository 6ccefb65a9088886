/*
 * Lists sub-hobbies, each with a checkbox, and keeps an outside "select all" checkbox in step with
 * them. The checked state lives in the static Manager.arrayListHobby, which is read and written at
 * the same position as mList. That list therefore needs at least as many entries as mList, in the
 * same order. Unchecking any row clears select-all, and checking a row recounts the selection.
 */
package com.evvilix.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.evvilix.R;
import com.evvilix.Utils.Manager;
import com.evvilix.databinding.ItemSubHobbyBinding;
import com.evvilix.model.GetSubCategory.DataItem;

import java.util.List;

public class SubHobbyAdapter extends BaseAdapter {
    private final List<DataItem> mList;
    private static LayoutInflater inflater = null;

    private Activity activity;
    private final CheckBox chkAll;


    public SubHobbyAdapter(Activity activity, List<DataItem> mList, CheckBox chkAll) {
        this.activity = activity;
        this.mList = mList;
        this.chkAll = chkAll;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
     * Together with getItemViewType returning the position, this gives each row its own type and
     * keeps every type below the count. An empty list still has one type, as ListView needs at
     * least one.
     */
    @Override
    public int getViewTypeCount() {
        return Math.max(1, getCount());
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored, so no old listener or
        // checked state is carried into a reused row.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_sub_hobby, null);
        final ItemSubHobbyBinding binding = DataBindingUtil.bind(view);
        final DataItem temp = mList.get(position);
        binding.tvSubCategory.setText(temp.getSubCategoryName());
        // The checked state is set before the listener is attached, so restoring it neither writes
        // back to arrayListHobby nor changes select-all.
        binding.cbSubCategory.setChecked((Manager.arrayListHobby.get(position).isSelected()));
        binding.cbSubCategory.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Manager.arrayListHobby.get(position).setSelected(isChecked);
            if (!isChecked) {
                chkAll.setChecked(false);
            } else {
                checkSelectAllStatus();
            }
        });
        view.setTag(binding);

        return binding.getRoot();
    }

    /**
     * Counts the selected entries across all of arrayListHobby and checks select-all only when
     * that count equals mList.size(). For example, with 4 rows and 4 selected it is checked, and
     * with 3 selected it is cleared.
     */
    private void checkSelectAllStatus() {
        int selectedCount = 0;
        for (int i = 0; i < Manager.arrayListHobby.size(); i++) {
            if (Manager.arrayListHobby.get(i).isSelected()) {
                selectedCount++;
            }
        }

        if (selectedCount == mList.size()) {
            chkAll.setChecked(true);
        } else {
            chkAll.setChecked(false);
        }
    }
}
