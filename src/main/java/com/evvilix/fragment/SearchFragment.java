/*
 * Searches users by name. onCreateView inflates the layout, stores the hosting activity in a
 * static field of Manager that code outside this fragment can read, and makes the search icon the
 * only click source. A click sends the trimmed text, if any, with the stored user id to the search
 * API. The callback then shows either the result list or the server's message in place of it. A
 * progress dialog covers the request and is removed on both success and failure.
 */
package com.evvilix.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.SearchAdapter;
import com.evvilix.databinding.FragmentSearchBinding;
import com.evvilix.model.GetAllRequest.GetAllRequestResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches users by name. The server's message is shown in place of the list when nothing matches.
 */
public class SearchFragment extends Fragment implements View.OnClickListener {
    private FragmentSearchBinding binding;
    private FragmentActivity mActivity;
    private PreferenceHelper preferenceHelper;
    private APIInterface apiInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        mActivity = getActivity();
        // Stores the activity statically in Manager, so the value outlives this call and is shared
        // beyond this fragment.
        Manager.mActivitySearchFragment = mActivity;
        preferenceHelper = new PreferenceHelper(mActivity);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.mIvSearch.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Trims the text, so "  ann " is sent as "ann". Text made only of spaces becomes empty and
        // sends no request.
        String text = binding.etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            // The only listener set is on mIvSearch, so the clicked view is not checked.
            callSearchUserAPI(preferenceHelper.getProfileData().getUserId(), text);
        }
    }

    private void callSearchUserAPI(String userId, String text) {
        // Checks the network before showing the dialog, so nothing appears to load while offline.
        if (!AndyUtils.isNetworkAvailable(mActivity)) {
            AndyUtils.showToast(getString(R.string.no_internet), mActivity);
            return;
        }
        AndyUtils.showSimpleProgressDialog(mActivity);
        apiInterface.callSearchUserAPI(userId, text).enqueue(new Callback<GetAllRequestResponse>() {
            @Override
            public void onResponse(Call<GetAllRequestResponse> call, Response<GetAllRequestResponse> response) {
                // Dismisses the dialog before the guards, so it closes even when the body is null
                // or the fragment is detached.
                AndyUtils.removeSimpleProgressDialog();
                GetAllRequestResponse searchResponse = response.body();
                if (searchResponse == null || !isAdded()) {
                    return;
                }
                // Counts as found only when the status is true and the list is non-empty. An empty
                // list shows mTvSearch with the server's message, and the stale list is hidden.
                boolean found = searchResponse.isStatus() && searchResponse.getData() != null && !searchResponse.getData().isEmpty();
                binding.mTvSearch.setVisibility(found ? View.GONE : View.VISIBLE);
                binding.rvSearch.setVisibility(found ? View.VISIBLE : View.GONE);
                if (found) {
                    binding.rvSearch.setAdapter(new SearchAdapter(mActivity, searchResponse.getData()));
                } else {
                    binding.mTvSearch.setText(searchResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Call<GetAllRequestResponse> call, Throwable t) {
                AndyUtils.removeSimpleProgressDialog();
                // mActivity.getString reads the text through the activity, so it works without the
                // fragment being attached.
                AndyUtils.showToast(mActivity.getString(R.string.something_went_wrong), mActivity);
            }
        });
    }
}
