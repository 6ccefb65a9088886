/*
 * onCreate sets up the shared toolbar (no right icon, a title, Back closes) and a vertical list,
 * then fetches the friend list for the stored user's id over Retrofit. The response fills either
 * the list adapter or the empty-state label. Nothing is cached, so each opening of the screen
 * fetches again.
 */
package com.evvilix.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.Group.CreateGroupAdapter;
import com.evvilix.databinding.ActivityMyFriendsBinding;
import com.evvilix.model.GetAllRequest.GetAllRequestResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's friends, each row opening a chat or the friend's profile.
 */
public class MyFriendsActivity extends AppCompatActivity {
    private ActivityMyFriendsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_friends);
        binding.tbMyFriends.ivRight.setVisibility(View.GONE);
        binding.tbMyFriends.tvTitle.setText(R.string.my_friends);
        binding.tbMyFriends.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rvMyFriends.setLayoutManager(new LinearLayoutManager(this));
        // getProfileData is dereferenced directly, so this screen expects a stored profile, as
        // there is after login.
        callGetMyFriendAPI(new PreferenceHelper(this).getProfileData().getUserId());
    }

    private void callGetMyFriendAPI(String userId) {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.DialogForNoInternetConnection(this);
            // Without a network the request is skipped, and the list and empty-state label stay as
            // the layout defines them.
            return;
        }
        AndyUtils.showSimpleProgressDialog(this);
        APIClient.getClient().create(APIInterface.class).callGetMyFriendAPI(userId).enqueue(new Callback<GetAllRequestResponse>() {
            @Override
            public void onResponse(Call<GetAllRequestResponse> call, Response<GetAllRequestResponse> response) {
                AndyUtils.removeSimpleProgressDialog();
                GetAllRequestResponse friendsResponse = response.body();
                // found is false for a null body, a false status, null data or an empty list; all
                // four cases show the empty-state label.
                boolean found = friendsResponse != null && friendsResponse.isStatus() && friendsResponse.getData() != null && !friendsResponse.getData().isEmpty();
                binding.tvNoFriends.setVisibility(found ? View.GONE : View.VISIBLE);
                if (found) {
                    // A new adapter is set on each success, replacing any earlier one.
                    binding.rvMyFriends.setAdapter(new CreateGroupAdapter(MyFriendsActivity.this, friendsResponse.getData(), true));
                }
            }

            @Override
            public void onFailure(Call<GetAllRequestResponse> call, Throwable t) {
                // On failure the empty-state label keeps its layout visibility, and only a toast
                // appears.
                AndyUtils.removeSimpleProgressDialog();
                AndyUtils.showToast(getString(R.string.something_went_wrong), MyFriendsActivity.this);
            }
        });
    }
}
