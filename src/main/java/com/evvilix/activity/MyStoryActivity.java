/*
 * Plays the signed-in user's own stories one at a time from the shared Manager.MyStoryData list. A
 * StoriesProgressView drives playback and calls back onNext, onPrev and onComplete as segments end
 * or are skipped. setUp copies the list into image and id arrays, shows the first story and
 * records its id in Manager.storyId, which the delete flow later reads. With no stories, the
 * screen opens the picture picker. A picked image goes through CropImage, and the cropped path is
 * handed to StoryActivity through Manager.ImagePath. A popup menu on the story image offers upload
 * or delete and pauses the progress bar while either flow is open.
 */
package com.evvilix.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.ImageUploadManager;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PermissionManager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.databinding.ActivityMyStoryBinding;
import com.evvilix.model.CommonResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.io.File;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyStoryActivity extends AppCompatActivity implements StoriesProgressView.StoriesListener, View.OnClickListener {
    /**
     * Both arrays stay null when the story list is empty, because setUp fills them only in the
     * non-empty branch.
     */
    String[] storyImages;
    String[] storyIds;
    /**
     * Index of the story on screen. It is also passed to startStories so the highlighted progress
     * segment matches the image.
     */
    private int counter = 0;
    private ImageView image;
    private String path;
    private TextView tvStoryId;

    private ActivityMyStoryBinding binding;
    private PreferenceHelper preferenceHelper;

    private PermissionManager permissionManager;

    private StoriesProgressView storiesProgressView;
    private APIInterface apiInterface;

    private static int MIN_SWIPE_DISTANCE_X = 100;
    private static int MAX_SWIPE_DISTANCE_X = 1000;
    private static int MIN_SWIPE_DISTANCE_Y = 100;
    private static int MAX_SWIPE_DISTANCE_Y = 1000;

    private GestureDetector gestureDetector;

    private GestureDetectorCompat gestureDetectorCompat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_story);
        preferenceHelper = new PreferenceHelper(this);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        permissionManager = new PermissionManager(this);
        setUp();
        binding.mIvStory.setOnClickListener(this);
    }

    /**
     * Set at the start of setUp, before the first call to loadImageWithGlideImagePlaceholder,
     * which loads every story image through it.
     */
    private RequestManager requestManager = null;

    private void setUp() {
        requestManager = Glide.with(this);

        // A null or empty picture URL falls back to the bundled profile drawable. Both paths crop
        // the image to a circle.
        if (!TextUtils.isEmpty(preferenceHelper.getProfileData().getProfilePicture())) {
            Glide.with(this).load(preferenceHelper.getProfileData().getProfilePicture()).apply(RequestOptions.circleCropTransform()).into(binding.ivProfile);
        } else {
            Glide.with(this).load(getResources().getDrawable(R.drawable.profile)).apply(RequestOptions.circleCropTransform()).into(binding.ivProfile);
        }

        binding.mLlMyStory.setOnClickListener(this);
        binding.mTvUsername.setText(preferenceHelper.getProfileData().getUsername());

        // A null or empty list skips the player entirely and opens the picture dialog, so the user
        // can add a first story.
        if (Manager.MyStoryData != null && Manager.MyStoryData.size() > 0) {
            binding.storiesProgressView.setStoriesCount(Manager.MyStoryData.size());
            // Each segment runs for 5000 ms before the view advances through onNext.
            binding.storiesProgressView.setStoryDuration(5000L);
            storiesProgressView = binding.storiesProgressView;
            binding.storiesProgressView.setStoriesListener(this);

            counter = 0;
            // storyImages and storyIds are parallel arrays indexed by counter, both sized from
            // MyStoryData.
            storyImages = new String[Manager.MyStoryData.size()];
            storyIds = new String[Manager.MyStoryData.size()];

            for (int i = 0; i < Manager.MyStoryData.size(); i++) {
                storyImages[i] = Manager.MyStoryData.get(i).getStoryImage();
                storyIds[i] = Manager.MyStoryData.get(i).getStoryId();
            }

            image = binding.image;
            tvStoryId = binding.tvStoryId;

            // show the first story
            final String url = storyImages[counter];
            // Pausing before the load is followed by a resume and a restart at counter inside
            // loadImageWithGlideImagePlaceholder.
            if (storiesProgressView != null) {
                storiesProgressView.pause();
            }
            loadImageWithGlideImagePlaceholder(url, R.drawable.progress_animations, R.drawable.progress_animations);
            tvStoryId.setText("" + storyIds[counter]);
            // Manager.storyId is updated here and on every story change, so the delete dialog
            // targets the story now on screen.
            Manager.storyId = storyIds[counter];

            //skip and reverse buttons
            binding.reverse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.storiesProgressView.reverse();
                }
            });
            // The touch listener runs before the click listener. A press pauses the bar and a
            // release resumes it. A hold longer than limit consumes the release, so reverse does
            // not fire.
            binding.reverse.setOnTouchListener(onTouchListener);

            binding.skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.storiesProgressView.skip();
                }
            });
            binding.skip.setOnTouchListener(onTouchListener);
        } else {
            ImageUploadManager.showPictureDialog(MyStoryActivity.this, MyStoryActivity.this, permissionManager);
        }
    }


    @Override
    public void onNext() {

        // Called by the progress view when a segment finishes or skip() is pressed. It moves to
        // the next index and reloads the image and id.
        counter++;

        if (storiesProgressView != null) {
            storiesProgressView.pause();
        }
        loadImageWithGlideImagePlaceholder(storyImages[counter], R.drawable.progress_animations, R.drawable.progress_animations);
        tvStoryId.setText("" + storyIds[counter]);
        Manager.storyId = storyIds[counter];
    }

    @Override
    public void onPrev() {
        // At the first story, reverse returns without changing the index, the image or the bar.
        if ((counter - 1) < 0) return;
        counter--;
        if (storiesProgressView != null) {
            storiesProgressView.pause();
        }
        loadImageWithGlideImagePlaceholder(storyImages[counter], R.drawable.progress_animations, R.drawable.progress_animations);
        tvStoryId.setText("" + storyIds[counter]);
        Manager.storyId = storyIds[counter];
    }

    @Override
    public void onComplete() {
        // Runs after the last segment finishes, and closing the screen ends playback.
        finish();
    }

    /**
     * Time of the last ACTION_DOWN on skip or reverse. On release it is compared with limit, in
     * milliseconds, to tell a hold from a tap.
     */
    long pressTime = 0L;
    long limit = 500L;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mIvStory) {
            onShowPopupMenu(v);
        } else if (id == R.id.mLlMyStory) {
            Intent intent = new Intent(MyStoryActivity.this, ProfileOfUserActivity.class);
            // Opens the profile screen for the signed-in user's own id, passed under the extra key
            // "user".
            intent.putExtra("user", preferenceHelper.getProfileData().getUserId());
            startActivity(intent);
        }
    }

    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressTime = System.currentTimeMillis();
                    storiesProgressView.pause();
                    // Returning false lets the view keep handling the gesture, so a later tap can
                    // still become a click.
                    return false;
                case MotionEvent.ACTION_UP:
                    long now = System.currentTimeMillis();
                    storiesProgressView.resume();
                    // Example: down at 1000 ms and up at 1700 ms gives 700 > 500, so true is
                    // returned and the skip or reverse click is swallowed. A 300 ms tap returns
                    // false and the click goes through.
                    return limit < now - pressTime;
            }
            return false;
        }
    };

    private void showDialogDeleteStory() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(getResources().getString(R.string.are_you_sure_delete_your_story_by_my_story));
        // The dialog is not cancelable, so the user must pick a button. The cancel button resumes
        // the bar that the menu paused.
        builder.setCancelable(false);
        builder.setPositiveButton(
                getResources().getString(R.string.delete_my_story),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // No request is sent when no story id has been recorded.
                        if (!TextUtils.isEmpty(Manager.storyId)) {
                            callDeleteStory(preferenceHelper.getProfileData().getUserId(), Manager.storyId);
                        }
                    }
                });

        builder.setNegativeButton(
                getResources().getString(R.string.cancel_by_group_info),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        storiesProgressView.resume();
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void callDeleteStory(String userId, String storyId) {
        if (AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showSimpleProgressDialog(this);
            apiInterface.callDeleteStoryAPI(userId, storyId).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    // Any server response closes the screen, because the response body is not
                    // checked.
                    MyStoryActivity.this.onBackPressed();
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // On a network failure, only the progress dialog is removed and the screen
                    // stays open.
                    AndyUtils.removeSimpleProgressDialog();
                }
            });
        } else {
            // No request is made while offline, and the no-connection dialog is shown instead.
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as a cancelled picker or crop, resumes the paused
        // stories.
        if (resultCode == Activity.RESULT_OK) {
            // Second pass: the crop screen has returned. A non-null cropped file path is stored in
            // Manager.ImagePath and StoryActivity is opened to use it.
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri resultUri = result.getUri();
                if (resultUri != null) {
                    Manager.ImagePath = resultUri.getPath();
                    startActivity(new Intent(MyStoryActivity.this, StoryActivity.class));
                }
            } else {
                // First pass: ImageUploadManager turns the picker result into a file path. That
                // path is then sent to the cropper, whose result comes back here under
                // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                path = ImageUploadManager.OnActivityResult(requestCode, resultCode, data, this, MyStoryActivity.this);
                Manager.ImagePath = path;
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int screenWidth = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                // Screen width is used for both sides of the aspect ratio, forcing a square crop.
                // For example, a 1080 px wide screen gives 1080:1080.
                CropImage.activity(Uri.fromFile(new File(path)))
                        .setAspectRatio(screenWidth, screenWidth)
                        .start(MyStoryActivity.this);
            }
        } else if (storiesProgressView != null) {
            storiesProgressView.resume();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionManager handles the result first and is passed a null callback.
        permissionManager.onRequestPermissionResult(requestCode, permissions,
                grantResults, null, this);
        // Storage permissions are requested one at a time after a grant, write first, then read on
        // the next result; a denial asks for nothing more.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
            return;
        if (!permissionManager.isPermissionAllowed(PermissionManager.WRITE_EXTERNAL_STORAGE))
            permissionManager.checkAndRequestPermissions(PermissionManager.WRITE_EXTERNAL_STORAGE,
                    PermissionManager.WRITE_EXTERNAL_STORAGE_SERVICE_CODE);
        else if (!permissionManager.isPermissionAllowed(PermissionManager.READ_EXTERNAL_STORAGE))
            permissionManager.checkAndRequestPermissions(PermissionManager.READ_EXTERNAL_STORAGE,
                    PermissionManager.READ_EXTERNAL_STORAGE_SERVICE_CODE);
    }

    /**
     * Delete is shown only while the shared story list has entries, so an empty list leaves upload
     * as the only action.
     */
    public void onShowPopupMenu(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        popup.getMenuInflater().inflate(R.menu.menu_story_item, popup.getMenu());
        final MenuItem menuItemDeleteStory = popup.getMenu().findItem(R.id.menu_delete_story);

        if (Manager.MyStoryData != null && Manager.MyStoryData.size() > 0)
            menuItemDeleteStory.setVisible(true);
        else
            menuItemDeleteStory.setVisible(false);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_upload_story:
                        // Upload reuses the same picker flow as the empty-list case, and its
                        // result arrives in onActivityResult.
                        ImageUploadManager.showPictureDialog(MyStoryActivity.this, MyStoryActivity.this, permissionManager);
                        if (storiesProgressView != null) {
                            storiesProgressView.pause();
                        }
                        return true;
                    case R.id.menu_delete_story:
                        showDialogDeleteStory();
                        // The bar stays paused until the dialog's cancel button resumes it or the
                        // delete response closes the screen.
                        storiesProgressView.pause();
                        return true;

                }
                return false;
            }
        });
        popup.show();
    }

    /**
     * Every call site passes the same animated drawable for both placeholder and error. The image
     * is cached on disk in both its original and transformed forms.
     */
    private void loadImageWithGlideImagePlaceholder(String url, int placeHolder, int errorImage) {
        if (storiesProgressView != null) {
            storiesProgressView.resume();
        }
        final RequestBuilder<Drawable> drawableRequestBuilder = requestManager.load(url);
        // Restarts the progress animation from the segment at counter, keeping the bar in step
        // with the image being loaded.
        binding.storiesProgressView.startStories(counter);
        RequestOptions options = new RequestOptions();
        options.placeholder(placeHolder);
        options.error(errorImage);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        drawableRequestBuilder.apply(options);
        drawableRequestBuilder.into(binding.image);
    }
}
