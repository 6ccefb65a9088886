/*
 * Shows the signed-in user's profile and routes the page's buttons. onCreateView inflates the
 * layout and makes this fragment the click listener for ten views. onResume reloads the name,
 * picture and presence icon from the stored profile and status each time the page comes back into
 * view, so edits made elsewhere show up. onClick chooses the screen to open by view id. Log out
 * clears stored data and starts the login screen in a fresh task.
 */
package com.evvilix.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.activity.CreateEventActivity;
import com.evvilix.activity.EditProfileActivity;
import com.evvilix.activity.FavouriteActivity;
import com.evvilix.activity.HobbySelectionActivity;
import com.evvilix.activity.LoginActivity;
import com.evvilix.activity.MyFriendsActivity;
import com.evvilix.activity.SettingsActivity;
import com.evvilix.databinding.FragmentProfileBinding;
import com.evvilix.model.Login.Data;

/**
 * The signed-in user's own page: name, picture and presence, and the ways to edit the profile,
 * change settings, see friends and favourites, pick hobbies, create an event or log out.
 */
public class ProfileFragment extends Fragment implements View.OnClickListener {
    private FragmentProfileBinding binding;
    private FragmentActivity mActivity;
    private PreferenceHelper preferenceHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        mActivity = getActivity();
        preferenceHelper = new PreferenceHelper(mActivity);
        // Several actions have two buttons, the second ending in 1, that share one case in
        // onClick. Both must be listed here, or the second button does nothing.
        View[] clickable = {binding.mImageViewEditInfo, binding.mImageViewSetting, binding.mButtonViewFriends,
                binding.mButtonViewFriends1, binding.mButtonViewFavourites, binding.mButtonHobbySelection,
                binding.mButtonHobbySelection1, binding.mButtonCreateEvent, binding.mButtonLogOut, binding.mButtonLogOut1};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Data profile = preferenceHelper.getProfileData();
        // Returns before touching any view when no profile is stored, leaving the fields as they
        // were.
        if (profile == null) {
            return;
        }
        binding.mTextViewUserName.setText(profile.getFullname());
        // Glide.with(this) ties the load to this fragment's lifecycle. The placeholder drawable
        // shows until the picture loads, and stays if the load fails.
        Glide.with(this).load(profile.getProfilePicture()).placeholder(R.drawable.profile).into(binding.ivProfile);
        String status = preferenceHelper.getStatus();
        // Maps away to yellow, dnd to red and invisible to gray, ignoring case. Any other value,
        // including null, gives green, and calling equalsIgnoreCase on the literal means a null
        // status does not throw.
        binding.mIvStatus.setImageResource("away".equalsIgnoreCase(status) ? R.drawable.yellow_status
                : "dnd".equalsIgnoreCase(status) ? R.drawable.red_status_new
                : "invisible".equalsIgnoreCase(status) ? R.drawable.gray : R.drawable.green_status);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. An id with no case does nothing.
        switch (v.getId()) {
            case R.id.mImageViewEditInfo:
                AndyUtils.openActivity(mActivity, EditProfileActivity.class);
                break;
            case R.id.mImageViewSetting:
                AndyUtils.openActivity(mActivity, SettingsActivity.class);
                break;
            case R.id.mButtonViewFriends:
            case R.id.mButtonViewFriends1:
                AndyUtils.openActivity(mActivity, MyFriendsActivity.class);
                break;
            case R.id.mButtonViewFavourites:
                AndyUtils.openActivity(mActivity, FavouriteActivity.class);
                break;
            case R.id.mButtonHobbySelection:
            case R.id.mButtonHobbySelection1:
                AndyUtils.openActivity(mActivity, HobbySelectionActivity.class);
                break;
            case R.id.mButtonCreateEvent:
                AndyUtils.openActivity(mActivity, CreateEventActivity.class);
                break;
            case R.id.mButtonLogOut:
            case R.id.mButtonLogOut1:
                // Clears the stored user data before the login screen starts.
                preferenceHelper.onLogOut();
                Intent intent = new Intent(mActivity, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK discards the whole back stack, so Back from
                // the login screen cannot return to signed-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                mActivity.finish();
                break;
        }
    }
}
