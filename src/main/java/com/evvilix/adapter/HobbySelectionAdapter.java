/*
 * Lists hobby categories. Tapping one fetches that category's subcategories from the server and
 * opens a dialog of checkboxes, pre-ticked from the user's current choices. The dialog's state
 * lives in the static Manager.arrayListHobby: showChooseHobby fills it, the select-all box toggles
 * it, and the save button reads it to build a comma-joined id string for callAddCategory. The
 * steps run in the order fetch, show, save, add, and the shared list is cleared before each refill
 * and again after save has read it. A successful save reloads the hobby screen through
 * Manager.HobbySelectionActivity.
 */
package com.evvilix.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.databinding.ItemHobbySelectionListBinding;
import com.evvilix.model.CommonResponse;
import com.evvilix.model.GetSubCategory.GetSubCategoryResponse;
import com.evvilix.model.GetUserCategory.DataItem;
import com.evvilix.model.GetUserCategory.SelectedCategoryItem;
import com.evvilix.model.extra.HobbySelection;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HobbySelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<DataItem> data;
    private final Activity activity;
    private final PreferenceHelper preferenceHelper;
    private final APIInterface apiInterface;
    /**
     * Public, and reassigned to the select-all box of each new dialog, so it always refers to the
     * most recently opened one.
     */
    public CheckBox chkAll;

    public HobbySelectionAdapter(Activity activity, List<DataItem> data, PreferenceHelper preferenceHelper) {
        this.activity = activity;
        this.data = data;
        this.preferenceHelper = preferenceHelper;
        // Builds one Retrofit service per adapter, used for both the subcategory fetch and the
        // save.
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHobbySelectionListBinding itemHobbySelectionListBinding = ItemHobbySelectionListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(itemHobbySelectionListBinding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The name and image come straight from the category item; Glide loads the image url into
        // the row's icon.
        itemViewHolder.binding.mTvHobbyName.setText(data.get(position).getCategoryName());
        Glide.with(activity).load(data.get(position).getCategoryImage()).into(itemViewHolder.binding.mIvHobby);
        final DataItem tempData = data.get(position);

        itemViewHolder.binding.mLlHobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row's current selections along so the dialog can pre-tick the
                // matching subcategories.
                callGetSubCategory(preferenceHelper.getProfileData().getUserId(), tempData.getSelectedCategory(), tempData.getCategoryId());

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemHobbySelectionListBinding binding;

        private ItemViewHolder(ItemHobbySelectionListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void callGetSubCategory(String userId, final List<SelectedCategoryItem> selectedCategoryList, String categoryId) {
        if (AndyUtils.isNetworkAvailable(activity)) {
            apiInterface.callGetSubCategory(userId, categoryId).enqueue(new Callback<GetSubCategoryResponse>() {
                @Override
                public void onResponse(Call<GetSubCategoryResponse> call, Response<GetSubCategoryResponse> response) {
                    GetSubCategoryResponse getSubCategoryResponse = response.body();
                    // A null body returns without any message.
                    if (getSubCategoryResponse == null) {
                        return;
                    }
                    if (getSubCategoryResponse.isStatus()) {
                        // Cleared here and again at the start of showChooseHobby, before the
                        // dialog refills it.
                        Manager.arrayListHobby.clear();
                        showChooseHobby(activity, getSubCategoryResponse.getData(), selectedCategoryList);
                    } else {
                        AndyUtils.showToast(getSubCategoryResponse.getMessage(), activity);
                    }
                }

                @Override
                public void onFailure(Call<GetSubCategoryResponse> call, Throwable t) {
                    AndyUtils.showToast(activity.getResources().getString(R.string.something_went_wrong), activity);
                }
            });
        } else {
            AndyUtils.showToast(activity.getResources().getString(R.string.no_internet), activity);
        }
    }

    private void showChooseHobby(final Activity activity, List<com.evvilix.model.GetSubCategory.DataItem> data, List<SelectedCategoryItem> selectedCategoryItem) {
        // Counts subcategories that match a current selection; it is later compared with
        // data.size() to decide the select-all state.
        int selectedCount = 0;
        Manager.arrayListHobby.clear();
        final Dialog dialog;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_choose_hobby);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        final TextView mTvTitle = dialog.findViewById(R.id.tvTitle);
        // chkAll is reassigned to this dialog's box before the save handler or the select-all
        // listener can use it.
        chkAll = dialog.findViewById(R.id.chkAll);
        chkAll.setVisibility(View.VISIBLE);
        Button mBtnSave = dialog.findViewById(R.id.btnSave);
        mBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // subId collects the selected subcategory ids. id ends up holding the category id
                // of the last entry in the list, whether that entry is selected or not.
                String subId = "";
                String id = "";
                for (int i = 0; i < Manager.arrayListHobby.size(); i++) {
                    HobbySelection hb = Manager.arrayListHobby.get(i);
                    id = hb.getCategory_id();
                    if (hb.isSelected()) {
                        // Example: two selected entries with subcategory ids 4 and 7 and non-empty
                        // category ids give "4,7". The first selection starts the string because
                        // subId is still empty. An entry with an empty category id restarts the
                        // string from its own subcategory id.
                        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(subId)) {
                            subId = hb.getSubcategory_id();
                        } else {
                            subId = subId + "," + hb.getSubcategory_id();
                        }
                    }
                }
                // With nothing selected, subId stays empty and is still sent.
                callAddCategory(preferenceHelper.getProfileData().getUserId(), id, subId);
            }
        });
        final ListView lvHobby = dialog.findViewById(R.id.lvHobby);

        for (com.evvilix.model.GetSubCategory.DataItem dataItem : data) {
            // Each entry starts unselected and is ticked below only if a current selection matches
            // it.
            Manager.arrayListHobby.add(new HobbySelection(dataItem.getCategoryId(), dataItem.getSubCategoryId(), dataItem.getSubCategoryName(), false));
            // Matched by subcategory name, not id. The break means a name listed twice in the
            // selection counts only once toward selectedCount.
            for (int i = 0; i < selectedCategoryItem.size(); i++) {
                if (dataItem.getSubCategoryName().equals(selectedCategoryItem.get(i).getSubCategoryName())) {
                    // The entry just added is last in the list, so size minus one points at it.
                    Manager.arrayListHobby.get(Manager.arrayListHobby.size() - 1).setSelected(true);
                    selectedCount += 1;
                    break;
                }
            }
        }
        // Example: five subcategories with five matched tick select-all, while four matched leave
        // it clear. An empty data list gives a count of 0, which equals its size, so the box is
        // ticked.
        if (selectedCount == data.size()) {
            chkAll.setChecked(true);
        } else {
            chkAll.setChecked(false);
        }
        final SubHobbyAdapter subHobbyAdapter = new SubHobbyAdapter(activity, data, chkAll);
        lvHobby.setAdapter(subHobbyAdapter);
        mTvTitle.setText(activity.getResources().getString(R.string.choose_hobbies));
        // Select-all copies its new checked state onto every entry in the shared list, then
        // redraws the list view.
        chkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < Manager.arrayListHobby.size(); i++) {
                    if (chkAll.isChecked()) {
                        Manager.arrayListHobby.get(i).setSelected(true);
                    } else {
                        Manager.arrayListHobby.get(i).setSelected(false);
                    }
                }
                subHobbyAdapter.notifyDataSetChanged();
            }
        });

        // Shows the dialog only if it is not already showing.
        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * categoryId receives the category id and subCategoryIds the comma-joined subcategory ids. The
     * shared list is cleared first; the save handler has already read it. On success,
     * Manager.HobbySelectionActivity must be set, since its reload is called directly.
     */
    private void callAddCategory(String userId, String categoryId, String subCategoryIds) {
        // Cleared before the network check, so the list is emptied even when offline.
        Manager.arrayListHobby.clear();
        if (AndyUtils.isNetworkAvailable(activity)) {
            apiInterface.callAddCategory(userId, categoryId, subCategoryIds).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    CommonResponse baseModel = response.body();
                    // The progress dialog is removed before the body is checked, so it is hidden
                    // even for a null response.
                    AndyUtils.removeSimpleProgressDialog();
                    if (baseModel != null) {
                        if (baseModel.isStatus()) {
                            // The reload goes through the static activity reference, so it must
                            // not be null when the save succeeds.
                            Manager.HobbySelectionActivity.callGetUserCategory(preferenceHelper.getProfileData().getUserId(), true);
                        } else {
                            AndyUtils.showToast(baseModel.getMessage(), activity);
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(activity.getResources().getString(R.string.something_went_wrong), activity);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(activity.getResources().getString(R.string.no_internet), activity);
        }
    }
}
