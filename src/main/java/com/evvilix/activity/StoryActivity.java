/*
 * onCreate loads the image at Manager.ImagePath into the preview with Glide. Upload reads the
 * stored user id and posts a multipart request built from the id, the image and the text "image".
 * Any other click closes the screen. Manager.ImagePath must be set before this activity starts,
 * since both the preview and the upload read it.
 */
package com.evvilix.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.databinding.ActivityTempStoryBinding;
import com.evvilix.model.UploadStory.UploadStoryResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the cropped picture left in Manager.ImagePath and uploads it as a new story, then closes.
 */
public class StoryActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityTempStoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_temp_story);
        Glide.with(this).load(Manager.ImagePath).into(binding.ivStory);
        binding.btnUpload.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons get this listener, so any click that is not Upload acts as Cancel.
        if (v.getId() == R.id.btnUpload) {
            callUploadStoryAPI(new PreferenceHelper(this).getProfileData().getUserId());
        } else {
            finish();
        }
    }

    private void callUploadStoryAPI(String userId) {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.DialogForNoInternetConnection(this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this);
        // The path and "story" are passed to makeImageMultipartParam, while the user id and
        // "image" become text bodies. The argument order must match
        // APIInterface.callUploadStoryAPI.
        APIClient.getClient().create(APIInterface.class).callUploadStoryAPI(AndyUtils.makeTextRequestBody(userId),
                AndyUtils.makeImageMultipartParam(Manager.ImagePath, "story"), AndyUtils.makeTextRequestBody("image")).enqueue(new Callback<UploadStoryResponse>() {
            @Override
            public void onResponse(Call<UploadStoryResponse> call, Response<UploadStoryResponse> response) {
                AndyUtils.removeSimpleProgressDialog();
                UploadStoryResponse uploadResponse = response.body();
                if (uploadResponse == null) {
                    AndyUtils.showToast(getString(R.string.something_went_wrong), StoryActivity.this);
                    return;
                }
                // The server message is shown whatever the status, but the screen closes only on
                // success, so a failed upload can be retried with the same picture.
                AndyUtils.showToast(uploadResponse.getMessage(), StoryActivity.this);
                if (uploadResponse.isStatus()) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<UploadStoryResponse> call, Throwable t) {
                // A network failure keeps the screen open with the picture for another try.
                AndyUtils.removeSimpleProgressDialog();
                AndyUtils.showToast(getString(R.string.something_went_wrong), StoryActivity.this);
            }
        });
    }
}
