/*
 * Lists the user's hobby categories, each with a name and an image. Tapping a row fetches that
 * category's subcategories from the server and opens a dialog where they can be ticked.
 * Subcategories whose names match the row's already selected items start ticked. The tick state
 * lives in the shared Manager.arrayListHobby list: the dialog fills it, the "all" checkbox sets
 * every entry, and the save button reads it to build a comma-joined subcategory id string for the
 * add-category request. On success, the hobby screen held in Manager is asked to reload the user's
 * categories.
 */
package com.evvilix.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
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

/**
 * Adapter class for HobbySelectionViewAdapter
 */
public class HobbySelectionViewAdapter extends BaseAdapter {

    /**
     * Categories shown one per row; each item's selected subcategories decide which dialog entries
     * start ticked.
     */
    private final List<DataItem> data;

    /**
     * Activity
     */
    private final Activity activity;

    private final LayoutInflater inflater;

    /**
     * Preference Helper to store data in sharedPreference
     */
    private final PreferenceHelper preferenceHelper;

    /**
     * Reassigned each time a dialog opens, so it refers to the checkbox of the most recently built
     * dialog.
     */
    public CheckBox chkAll;

    /**
     * Interface for Api Calling
     */
    private final APIInterface apiInterface;

    /**
     * Data binding object of list item
     */
    private ItemHobbySelectionListBinding binding;
    /**
     * Constructor of adapter class
     *
     * @param activity          activity
     * @param data              data
     * @param preferenceHelper  preferenceHelper
     */
    public HobbySelectionViewAdapter(Activity activity, List<DataItem> data, PreferenceHelper preferenceHelper) {
        this.activity = activity;
        this.data = data;
        this.preferenceHelper = preferenceHelper;
        // One API client per adapter, shared by both requests below.
        this.apiInterface = APIClient.getClient().create(APIInterface.class);
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        // A new row gets its binding created and stored in the tag; a recycled row gets its
        // binding back from the tag. The binding field is overwritten on every call, so it only
        // describes the row being built right now.
        if (convertView == null) {
            view = View.inflate(activity, R.layout.item_hobby_selection_list, null);
            binding = DataBindingUtil.bind(view);
            view.setTag(binding);
        } else {
            binding = (ItemHobbySelectionListBinding) convertView.getTag();
        }
        assert view != null;
        view.setTag(binding);

        binding.mTvHobbyName.setText(data.get(position).getCategoryName());
        Glide.with(activity).load(data.get(position).getCategoryImage()).into(binding.mIvHobby);

        // Captured by the click listener, so a tap uses this row's item even after the binding
        // field moves on to other rows.
        final DataItem tempData = data.get(position);
        binding.mLlHobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the stored profile's user id, this category's id, and its current
                // selections for pre-ticking.
                callGetSubCategory(preferenceHelper.getProfileData().getUserId(), tempData.getSelectedCategory(), tempData.getCategoryId());
            }
        });


        return view;
    }

    /**
     * Checks connectivity, then sends the request asynchronously. A body with a true status opens
     * the dialog, and a false status shows the server's message. A null body does nothing, and a
     * transport failure shows a generic toast.
     */
    private void callGetSubCategory(String userId, final List<SelectedCategoryItem> selectedCategory, String categoryId) {
        if (AndyUtils.isNetworkAvailable(activity)) {
            Call<GetSubCategoryResponse> getSubCategoryResponseCall = apiInterface.callGetSubCategory(userId, categoryId);
            getSubCategoryResponseCall.enqueue(new Callback<GetSubCategoryResponse>() {
                @Override
                public void onResponse(@NonNull Call<GetSubCategoryResponse> call, @NonNull Response<GetSubCategoryResponse> response) {
                    GetSubCategoryResponse getSubCategoryResponse = response.body();
                    if (getSubCategoryResponse != null) {
                        if (getSubCategoryResponse.isStatus()) {
                            Manager.arrayListHobby.clear();

                            showChooseHobby(activity, getSubCategoryResponse.getData(), selectedCategory);
                        } else {
                            AndyUtils.showToast(getSubCategoryResponse.getMessage(), activity);
                        }
                    }

                }

                @Override
                public void onFailure(@NonNull Call<GetSubCategoryResponse> call, @NonNull Throwable t) {
                    AndyUtils.showToast(activity.getResources().getString(R.string.something_went_wrong), activity);
                }
            });
        } else {
            AndyUtils.showToast(activity.getResources().getString(R.string.no_internet), activity);

        }
    }

    /**
     * Builds and shows the subcategory dialog. It rebuilds Manager.arrayListHobby from scratch, so
     * entry order matches subCategories.
     */
    private void showChooseHobby(Activity activity, List<com.evvilix.model.GetSubCategory.DataItem> subCategories, List<SelectedCategoryItem> selectedCategory) {
        Manager.arrayListHobby.clear();

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_choose_hobby);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);


        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        chkAll = dialog.findViewById(R.id.chkAll);

        chkAll.setVisibility(View.VISIBLE);
        Button btnSave = dialog.findViewById(R.id.btnSave);


        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                String category_id = "";
                String subcategoryIds = "";

                // Joins the ids of ticked entries with commas; for example, ticked ids 4 and 7
                // with one unticked entry between them give "4,7". category_id ends as the last
                // entry's category id, whether or not that entry is ticked. If the current entry's
                // category id is empty, the string is replaced by this id rather than appended.
                // With nothing ticked, an empty string is sent.
                for (int i = 0; i < Manager.arrayListHobby.size(); i++) {
                    HobbySelection hobbySelection = Manager.arrayListHobby.get(i);

                    category_id = hobbySelection.getCategory_id();
                    if (hobbySelection.isSelected()) {
                        if (!TextUtils.isEmpty(category_id) && !TextUtils.isEmpty(subcategoryIds)) {
                            subcategoryIds = subcategoryIds + "," + hobbySelection.getSubcategory_id();
                        } else {
                            subcategoryIds = hobbySelection.getSubcategory_id();
                        }
                    }
                }
                // Runs after the dialog is dismissed. callAddCategory clears the shared list,
                // which is fine because the ids are already in these strings.
                callAddCategory(preferenceHelper.getProfileData().getUserId(), category_id, subcategoryIds);


            }
        });
        ListView mLvHobby = dialog.findViewById(R.id.lvHobby);
        int count = 0;
        // Each subcategory is added unticked, then ticked if its name equals any selected item's
        // name. The break stops count from rising more than once per subcategory.
        for (com.evvilix.model.GetSubCategory.DataItem item : subCategories) {
            Manager.arrayListHobby.add(new HobbySelection(item.getCategoryId(), item.getSubCategoryId(), item.getSubCategoryName(), false));
            for (int i = 0; i < selectedCategory.size(); i++) {

                if (item.getSubCategoryName().equals(selectedCategory.get(i).getSubCategoryName())) {
                    Manager.arrayListHobby.get(Manager.arrayListHobby.size() - 1).setSelected(true);
                    ++count;
                    break;
                }
            }

        }
        // The all checkbox starts checked only when every subcategory matched; for example, 3 of 3
        // checks it and 2 of 3 leaves it unchecked. An empty list gives 0 == 0, so it starts
        // checked.
        if (count == subCategories.size()) {
            chkAll.setChecked(true);
        } else {
            chkAll.setChecked(false);
        }
        final SubHobbyAdapter subHobbyAdapter = new SubHobbyAdapter(activity, subCategories, chkAll);
        mLvHobby.setAdapter(subHobbyAdapter);
        tvTitle.setText(activity.getResources().getString(R.string.choose_hobbies));
        // Sets every shared entry to the checkbox's new state, then redraws the list so the row
        // checkboxes follow.
        chkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Clears the shared selection state first, then posts the ids. The progress dialog is removed
     * on every path, including no network and failure.
     */
    private void callAddCategory(String userId, String category_id, String subcategoryIds) {
        Manager.arrayListHobby.clear();

        if (AndyUtils.isNetworkAvailable(activity)) {
            Call<CommonResponse> addCategoryCall = apiInterface.callAddCategory(userId, category_id, subcategoryIds);
            addCategoryCall.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                    CommonResponse addCategoryResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    if (addCategoryResponse != null) {
                        if (addCategoryResponse.isStatus()) {
                            // A true status asks the hobby screen to reload the user's categories,
                            // so the rows show the new selections.
                            Manager.HobbySelectionActivity.callGetUserCategory(preferenceHelper.getProfileData().getUserId(), true);

                        } else {
                            AndyUtils.showToast(addCategoryResponse.getMessage(), activity);
                        }
                    }

                }

                @Override
                public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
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
