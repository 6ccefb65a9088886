/*
 * Shows the invited events for the signed-in user, taken from the user id saved in preferences.
 * onCreateView inflates the bound layout and then runs setUp, which creates the preference helper
 * and the Retrofit API interface. Each onResume then fires an asynchronous request. Its callback
 * fills the RecyclerView, shows the empty-state text, or shows a toast. The callback, the helper
 * and the API field all depend on onCreateView having run first, because that is where mActivity,
 * the binding and the API interface are set.
 */
package com.evvilix.fragment.Event;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.Events.InvitedEventAdapter;
import com.evvilix.databinding.FragmentInvitedEventBinding;
import com.evvilix.model.GetInvitedEvent.GetInvitedEventResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvitedEventFragment extends Fragment implements View.OnClickListener {


    /**
     * Static, so one binding is shared by every instance of the class, and each onCreateView
     * overwrites it with the newest inflated layout. The callback writes to whichever binding is
     * current when the response arrives.
     */
    public static FragmentInvitedEventBinding fIEBinding;
    private View view;
    private APIInterface apiInterface;
    private FragmentActivity mActivity;
    private PreferenceHelper preferenceHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        fIEBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_invited_event, container, false);
        view = fIEBinding.getRoot();
        // Cached so the network callback can read strings and show toasts without calling
        // getActivity again.
        mActivity=getActivity();
        setUp();
        setClickListeners();
        return view;
    }

    /**
     * Must run before callGetInvitedEventAPI, which dereferences apiInterface without a null
     * check.
     */
    private void setUp() {
        preferenceHelper = new PreferenceHelper(getActivity());
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs on every resume, so the list is fetched again whenever the screen comes
        // back to the front. The check skips the fetch if setUp has not yet run.
        if (preferenceHelper != null) {

            callGetInvitedEventAPI(preferenceHelper.getProfileData().getUserId());
        }

    }


    public void callGetInvitedEventAPI(String userId) {

        // When offline no call is made, and the user only sees the no_internet toast.
        if (AndyUtils.isNetworkAvailable(mActivity)) {

            Call<GetInvitedEventResponse> getInvitedEventResponseCall = apiInterface.callGetInvitedEventAPI(userId);
            getInvitedEventResponseCall.enqueue(new Callback<GetInvitedEventResponse>() {
                @Override
                public void onResponse(Call<GetInvitedEventResponse> call, Response<GetInvitedEventResponse> response) {

                    // Retrofit gives a null body for non-2xx responses or an unreadable payload,
                    // and the null check below turns both into the generic error toast.
                    GetInvitedEventResponse getInvitedEventResponse = response.body();

                    // Dismissed before any branch, so every server outcome clears a progress
                    // dialog if one is showing.
                    AndyUtils.removeSimpleProgressDialog();
                    if (getInvitedEventResponse == null) {
                        AndyUtils.showToast(mActivity.getString(R.string.something_went_wrong), mActivity);
                        return;
                    }
                    // A false status means the server refused the request, and its own message is
                    // shown as the toast.
                    if (getInvitedEventResponse.isStatus()) {

                        // A new layout manager and adapter are built on each response, replacing
                        // the previous ones. For example, 3 events make the list visible and hide
                        // the empty text, while 0 events do the reverse. The fragment is passed to
                        // the adapter as its third argument.
                        if (getInvitedEventResponse.getData().size() > 0) {


                            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
                            InvitedEventAdapter invitedEventAdapter = new InvitedEventAdapter(mActivity, getInvitedEventResponse.getData(), InvitedEventFragment.this);
                            fIEBinding.rvInvitedEvent.setLayoutManager(layoutManager);
                            fIEBinding.rvInvitedEvent.setAdapter(invitedEventAdapter);
                            fIEBinding.rvInvitedEvent.setVisibility(View.VISIBLE);

                            fIEBinding.mTvNoInvitedUserAvailable.setVisibility(View.GONE);

                        } else {

                            fIEBinding.mTvNoInvitedUserAvailable.setVisibility(View.VISIBLE);
                            fIEBinding.rvInvitedEvent.setVisibility(View.GONE);
                        }
                    } else {

                        AndyUtils.showToast(getInvitedEventResponse.getMessage(), mActivity);
                    }

                }

                @Override
                public void onFailure(Call<GetInvitedEventResponse> call, Throwable t) {

                    // A transport failure, such as a timeout or no connection mid-request, gets
                    // the same generic toast as a null body.
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(mActivity.getString(R.string.something_went_wrong), mActivity);
                }
            });
        } else {

            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getResources().getString(R.string.no_internet), getActivity());
        }
    }


    private void setClickListeners() {

    }

    @Override
    public void onClick(View v) {

    }

}
