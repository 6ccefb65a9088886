/*
 * Shows the stories row and the grid of nearby users. onCreateView inflates the layout, sets a
 * horizontal list for stories and a two-column grid for users, and creates the preference helper
 * and API client that the later calls use. Each onResume checks the network and then starts two
 * independent requests with the stored user id: one for stories, and one for users filtered by the
 * stored latitude and longitude. Each callback fills only its own RecyclerView, and each checks
 * isAdded() first, because a response can arrive after the fragment has left its activity.
 */
package com.evvilix.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.AllUsersAdapter;
import com.evvilix.adapter.Story.StoryAdapter;
import com.evvilix.databinding.FragmentNearByBinding;
import com.evvilix.model.GetAllUser.GetAllUserResponse;
import com.evvilix.model.GetStory.GetStoryResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The stories row (my story first, then friends' stories) above the users near the stored
 * location, filtered by the server with the user's settings. Both are fetched again on every resume.
 */
public class NearByFragment extends Fragment {
    private FragmentNearByBinding binding;
    private FragmentActivity mActivity;
    private PreferenceHelper preferenceHelper;
    private APIInterface apiInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_near_by, container, false);
        mActivity = getActivity();
        preferenceHelper = new PreferenceHelper(mActivity);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // Lays out the stories row horizontally; false keeps the items in left-to-right order.
        binding.rvStory.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // Users appear two per row.
        binding.rvUsers.setLayoutManager(new GridLayoutManager(mActivity, 2));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not once in onCreateView, so both lists are fetched again each
        // time the user comes back to this screen.
        if (AndyUtils.isNetworkAvailable(mActivity)) {
            String userId = preferenceHelper.getProfileData().getUserId();
            callGetStoryAPI(userId);
            callFilterUserAPI(userId, preferenceHelper.getCurrentLatitude(), preferenceHelper.getCurrentLongitude());
        } else {
            AndyUtils.showToast(getString(R.string.no_internet), mActivity);
        }
    }

    private void callGetStoryAPI(String userId) {
        apiInterface.callGetStoryAPI(userId).enqueue(new Callback<GetStoryResponse>() {
            @Override
            public void onResponse(Call<GetStoryResponse> call, Response<GetStoryResponse> response) {
                GetStoryResponse storyResponse = response.body();
                // Skips the update when the body is null, as Retrofit returns for a non-2xx
                // response, or when the fragment is no longer attached to an activity.
                if (storyResponse != null && isAdded()) {
                    // ViewStoryActivity pages through the same list that the row shows.
                    Manager.StoryResponse = storyResponse.getData();
                    // The adapter receives friends' stories and the user's own story as separate
                    // arguments.
                    binding.rvStory.setAdapter(new StoryAdapter(mActivity, storyResponse.getData(), storyResponse.getMyStory()));
                }
            }

            @Override
            public void onFailure(Call<GetStoryResponse> call, Throwable t) {
            }
        });
    }

    private void callFilterUserAPI(String userId, String latitude, String longitude) {
        // Only this request shows a progress dialog; the story request runs without one. Both of
        // its callbacks remove the dialog.
        AndyUtils.showSimpleProgressDialog(mActivity);
        apiInterface.callFilterUserAPI(userId, latitude, longitude).enqueue(new Callback<GetAllUserResponse>() {
            @Override
            public void onResponse(Call<GetAllUserResponse> call, Response<GetAllUserResponse> response) {
                // Dismisses the dialog before the guards below, so the dialog is closed even when
                // the body is null or the fragment has gone.
                AndyUtils.removeSimpleProgressDialog();
                GetAllUserResponse usersResponse = response.body();
                if (usersResponse == null || !isAdded()) {
                    return;
                }
                // True only when the status is true and the list is non-empty. For example, status
                // true with an empty list still shows the no-data panel with the server's message.
                boolean found = usersResponse.isStatus() && usersResponse.getData() != null && !usersResponse.getData().isEmpty();
                // The two views are toggled in opposite directions, so exactly one of the panel
                // and the grid is visible.
                binding.mLlNoDataFound.setVisibility(found ? View.GONE : View.VISIBLE);
                binding.rvUsers.setVisibility(found ? View.VISIBLE : View.GONE);
                if (found) {
                    binding.rvUsers.setAdapter(new AllUsersAdapter(mActivity, usersResponse.getData()));
                } else {
                    binding.mTvNoDataFound.setText(usersResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Call<GetAllUserResponse> call, Throwable t) {
                AndyUtils.removeSimpleProgressDialog();
                // mActivity.getString reads the text through the activity, so it does not depend
                // on the fragment still being attached, as Fragment.getString does.
                AndyUtils.showToast(mActivity.getString(R.string.something_went_wrong), mActivity);
            }
        });
    }
}
