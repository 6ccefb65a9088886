/*
 * Shows a list of hobby categories, each row with the category image and name, and opens a
 * sub-category chooser when a row is tapped. A tap sends the signed-in user's id and the row's
 * category id to the sub-category endpoint through Retrofit. A successful reply clears the shared
 * Manager.arrayListHobby list and builds a dialog whose list is filled by
 * SubHobbyInterestedAdapter. Rows are bound once, when first inflated, and are reused only for the
 * same position because each position has its own view type.
 */
package com.evvilix.adapter.Events;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.databinding.ItemHobbyBinding;
import com.evvilix.model.GetCategory.DataItem;
import com.evvilix.model.GetSubCategory.GetSubCategoryResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HobbyAdapter extends BaseAdapter {

    /**
     * Backing list of categories; getCount and getItem read it directly on each call.
     */
    private final List<DataItem> mArrayList;
    private Activity activity;
    private Holder holder;
    private final PreferenceHelper preferenceHelper;
    private final APIInterface apiInterface;
    private static LayoutInflater inflater = null;

    public HobbyAdapter(Activity activity, List<DataItem> arrayList) {
        this.activity = activity;
        mArrayList = arrayList;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The profile from this helper supplies the user id sent with each sub-category request.
        preferenceHelper = new PreferenceHelper(activity);
        // Retrofit service built once per adapter and reused for every row tap.
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * There is one view type per position, so ListView only hands back a recycled row to the same
     * position it was built for. getView depends on this, because it reuses the tagged binding
     * without binding data again. An empty list still has one type, as ListView needs at least one.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        //current Row (Main row)
        ItemHobbyBinding binding;
        if (convertView == null) {
            // Inflated with a null parent, then bound by DataBindingUtil so the binding can be
            // stored as the view's tag below.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_hobby, null);
            binding = DataBindingUtil.bind(convertView);
            // Data is set only here, when the row is first built. The else branch returns the
            // tagged binding unchanged, which works because a view for position n is only recycled
            // back to position n.
            DataItem tempData = mArrayList.get(position);

            Glide.with(activity).load(tempData.getCategoryImage()).into(binding.ivHobby);
            binding.tvHobbyName.setText(tempData.getCategoryName());

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The profile is read when the row is tapped, not when it is bound, so the
                    // user id sent is the one current at tap time.
                    callGetSubCategory(preferenceHelper.getProfileData().getUserId(), tempData.getCategoryId());
                }
            });
            // The else branch reads this tag back; without it that branch would find no binding to
            // return.
            convertView.setTag(binding);
        } else {
            binding = (ItemHobbyBinding) convertView.getTag();
        }
        return binding.getRoot();
    }

    private class Holder {
        ImageView ivImageAllItems;
    }

    private void callGetSubCategory(String userId, String categoryId) {
        // With no network the request is skipped and a no-internet toast is shown instead.
        if (AndyUtils.isNetworkAvailable(activity)) {
            apiInterface.callGetSubCategory(userId, categoryId).enqueue(new Callback<GetSubCategoryResponse>() {
                @Override
                public void onResponse(Call<GetSubCategoryResponse> call, Response<GetSubCategoryResponse> response) {
                    // A null body, which Retrofit gives for a non-2xx reply, gets the generic
                    // error toast and no dialog.
                    GetSubCategoryResponse responseBody = response.body();
                    if (responseBody == null) {
                        AndyUtils.showToast(activity.getResources().getString(R.string.something_went_wrong), activity);
                        return;
                    }
                    // A false status flag shows the server's own message instead of opening the
                    // dialog.
                    if (responseBody.isStatus()) {
                        Manager.arrayListHobby.clear();
                        showChooseHobby(activity, responseBody.getData());
                    } else {
                        AndyUtils.showToast(responseBody.getMessage(), activity);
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

    /*Chose hobby dialog*/
    private void showChooseHobby(Activity activity, List<com.evvilix.model.GetSubCategory.DataItem> subData) {
        // The shared list is emptied before the new dialog opens, so entries left from an earlier
        // dialog do not carry over.
        Manager.arrayListHobby.clear();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_choose_hobby);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        // The select-all checkbox is made visible and handed to SubHobbyInterestedAdapter along
        // with the sub-category list.
        CheckBox chkAll = dialog.findViewById(R.id.chkAll);
        chkAll.setVisibility(View.VISIBLE);
        Button btnSave = dialog.findViewById(R.id.btnSave);
        final ListView lvHobby = dialog.findViewById(R.id.lvHobby);
        SubHobbyInterestedAdapter subHobbyAdapter = new SubHobbyInterestedAdapter(activity,subData, chkAll);
        lvHobby.setAdapter(subHobbyAdapter);

        tvTitle.setText(activity.getResources().getString(R.string.choose_hobbies));
        btnSave.setText(activity.getResources().getString(R.string.done));
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done only closes the dialog; nothing is sent to the server from here.
                dialog.dismiss();
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
