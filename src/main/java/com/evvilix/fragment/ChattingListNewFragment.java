/*
 * Shows group and personal tabs for the signed-in user and loads data only for the personal tab:
 * each selection of it fetches conversations with Retrofit and binds a fresh adapter to
 * lvChatting. setUp creates the API interface and preference helper that this fetch uses, and the
 * add-group button opens CreateGroupActivity.
 */
package com.evvilix.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.activity.CreateGroupActivity;
import com.evvilix.adapter.Group.ChattingFriendListNewAdapter;
import com.evvilix.databinding.FragmentChattingListNewBinding;
import com.evvilix.model.GetConversation.GetConversationResponse;
import com.evvilix.model.GetMyGroup.DataItem;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChattingListNewFragment extends Fragment implements View.OnClickListener {

    private FragmentChattingListNewBinding binding;
    private View view;
    private FragmentActivity mActivity;
    /**
     * Conversation rows from the last successful reply; they are cleared and refilled in place
     * rather than replaced.
     */
    private ArrayList<com.evvilix.model.GetConversation.DataItem> arrayListPersonal;
    private ArrayList<DataItem> arrayListMyGroup;
    private APIInterface apiInterface;
    private PreferenceHelper preferenceHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chatting_list_new, container, false);
        view = binding.getRoot();
        mActivity = getActivity();
        binding.fbAddNewGroup.setOnClickListener(this);
        // setUp runs after setTabLayout but before the view is returned, so apiInterface and
        // preferenceHelper exist before the user can pick the Personal tab.
        setTabLayout();
        setUp();
        return view;
    }

    /**
     * Initialises the objects the tab listener's fetch uses; arrayListPersonal must be non-null
     * for a reply to be shown.
     */
    private void setUp() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(mActivity);
        arrayListPersonal = new ArrayList<>();
        arrayListMyGroup = new ArrayList<>();
    }

    private void setTabLayout() {
        binding.mTabLayout.setTabTextColors(mActivity.getResources().getColor(R.color.colorBlack), mActivity.getResources().getColor(R.color.colorDarkGray));
        // Position 0 is Group and 1 is Personal; onTabSelected branches on these positions.
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(mActivity.getResources().getString(R.string.group)), 0);
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(mActivity.getResources().getString(R.string.personal)), 1);

        binding.mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    binding.llPersonalChat.setVisibility(View.GONE);
                    binding.llGroupChat.setVisibility(View.VISIBLE);
                    binding.fbAddNewGroup.show();
                } else if (tab.getPosition() == 1) {
                    binding.llPersonalChat.setVisibility(View.VISIBLE);
                    binding.llGroupChat.setVisibility(View.GONE);
                    binding.fbAddNewGroup.hide();

                    // Every switch to Personal refetches, while reselecting it does nothing
                    // because onTabReselected is empty.
                    callGetConversationAPI(preferenceHelper.getProfileData().getUserId());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The dialog shown here is removed in both onResponse and onFailure; offline, only a dialog
     * already showing is removed.
     */
    private void callGetConversationAPI(String userId) {
        if (AndyUtils.isNetworkAvailable(mActivity)) {
            AndyUtils.showSimpleProgressDialog(mActivity);

            Call<GetConversationResponse> call = apiInterface.callGetConversationAPI(userId);
            call.enqueue(new Callback<GetConversationResponse>() {
                @Override
                public void onResponse(Call<GetConversationResponse> call, Response<GetConversationResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    GetConversationResponse getConversationResponse = response.body();

                    // A null body or a false status keeps the current rows and adapter; otherwise
                    // the rows are replaced and a new adapter is bound.
                    if (getConversationResponse != null && getConversationResponse.isStatus()) {
                        if (arrayListPersonal != null) {
                            arrayListPersonal.clear();
                            arrayListPersonal.addAll(getConversationResponse.getData());
                            ChattingFriendListNewAdapter adapter = new ChattingFriendListNewAdapter(mActivity, arrayListPersonal);
                            binding.lvChatting.setAdapter(adapter);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetConversationResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * The add-group button opens CreateGroupActivity; other clicks are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fbAddNewGroup) {
            AndyUtils.openActivity(mActivity, CreateGroupActivity.class);
        }
    }
}
