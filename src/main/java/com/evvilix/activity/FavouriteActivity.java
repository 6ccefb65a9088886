/*
 * Loads the list returned by callGetFriendListAPI for the stored user and shows it in a two-column
 * grid; the back arrow is the only control. The progress dialog opened before the request is
 * closed in both callbacks. With no connection, a no-internet dialog opens and no request is sent.
 */
package com.evvilix.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.AllUsersAdapter;
import com.evvilix.databinding.ActivityFavouriteBinding;
import com.evvilix.model.GetAllUser.GetAllUserResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouriteActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityFavouriteBinding binding;
    private APIInterface apiInterface;
    PreferenceHelper preferenceHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_favourite);
        setUp();
        setClickListeners();
        // setUp must run first, since it creates the apiInterface and preferenceHelper used by
        // this call.
        callGetFriendListAPI(preferenceHelper.getProfileData().getUserId());
    }

    private void setUp() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        binding.tbHobby.ivBack.setVisibility(View.VISIBLE);
        binding.tbHobby.ivRight.setVisibility(View.GONE);
    }

    private void setClickListeners() {
        binding.tbHobby.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:{
                finish();
                break;
            }
        }
    }

    /**
     * A body with status true fills the grid, and status false toasts the server message. A null
     * body leaves the grid empty. A network failure only closes the dialog and shows no message.
     */
    private void callGetFriendListAPI(String user_id) {
        if (AndyUtils.isNetworkAvailable(FavouriteActivity.this)) {
            AndyUtils.showSimpleProgressDialog(FavouriteActivity.this);
            Call<GetAllUserResponse> call = apiInterface.callGetFriendListAPI(user_id);
            call.enqueue(new Callback<GetAllUserResponse>() {
                @Override
                public void onResponse(Call<GetAllUserResponse> call, Response<GetAllUserResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    GetAllUserResponse friendListResponse = response.body();

                    if (friendListResponse != null) {
                        if (friendListResponse.isStatus()) {
                            // The layout manager and a new adapter are attached only on success,
                            // so the grid has neither until a list arrives.
                            binding.rvFavourites.setLayoutManager(new GridLayoutManager(FavouriteActivity.this, 2));
                            AllUsersAdapter allUsersAdapter=new AllUsersAdapter(FavouriteActivity.this, friendListResponse.getData());
                            binding.rvFavourites.setAdapter(allUsersAdapter);

                        } else {
                            AndyUtils.showToast(friendListResponse.getMessage(),FavouriteActivity.this);
                        }
                    }
                }
                @Override
                public void onFailure(Call<GetAllUserResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();

                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(FavouriteActivity.this);
        }
    }

}
