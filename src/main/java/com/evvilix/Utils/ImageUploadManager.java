package com.evvilix.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.evvilix.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URLConnection;

/**
 * Starts the gallery and camera pickers with the request codes of Manager.ServiceCode, and turns
 * their results into file paths. OnActivityResult also leaves in Manager.isVideo whether the
 * result is a video and, for a video, a thumbnail file path in Manager.thumbnail.
 */
public class ImageUploadManager {

    /**
     * Gallery or camera, for one picture.
     */
    public static void showPictureDialog(final Activity activity, Context context, final PermissionManager permissionManager) {
        String[] items = {context.getString(R.string.gallery), context.getString(R.string.camera)};
        new AlertDialog.Builder(activity)
                .setTitle(R.string.select_picture)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("image/*");
                            activity.startActivityForResult(intent, Manager.ServiceCode.CHOOSE_PHOTO);
                        } else {
                            startCamera(activity, permissionManager, MediaStore.ACTION_IMAGE_CAPTURE, Manager.ServiceCode.TAKE_PHOTO);
                        }
                    }
                })
                .show();
    }

    /**
     * Gallery picker for an image or a video.
     */
    public static void openForPhotoVideoGallery(Activity activity, Context context, PermissionManager permissionManager) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        activity.startActivityForResult(intent, Manager.ServiceCode.CHOOSE_PHOTO_VIDEO);
    }

    /**
     * Camera, for a photo or a video.
     */
    public static void openCameraToTakePhoto(final Activity activity, Context context, final PermissionManager permissionManager) {
        String[] items = {context.getString(R.string.photo), context.getString(R.string.video)};
        new AlertDialog.Builder(activity)
                .setTitle(R.string.camera)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            startCamera(activity, permissionManager, MediaStore.ACTION_IMAGE_CAPTURE, Manager.ServiceCode.TAKE_PHOTO);
                        } else {
                            startCamera(activity, permissionManager, MediaStore.ACTION_VIDEO_CAPTURE, Manager.ServiceCode.TAKE_VIDEO);
                        }
                    }
                })
                .show();
    }

    /**
     * Without the camera permission it is asked for instead, and the user taps again once granted.
     */
    private static void startCamera(Activity activity, PermissionManager permissionManager, String action, int requestCode) {
        if (permissionManager.checkAndRequestPermissions(PermissionManager.CAMERA, PermissionManager.CAMERA_SERVICE_CODE)) {
            activity.startActivityForResult(new Intent(action), requestCode);
        }
    }

    /**
     * The file path of the picked or captured image or video; "" for a cancelled, unreadable or
     * unknown result.
     */
    public static String OnActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Context context) {
        Manager.isVideo = false;
        Manager.thumbnail = "";
        if (resultCode != Activity.RESULT_OK || data == null) {
            return "";
        }
        String path = null;
        try {
            switch (requestCode) {
                case Manager.ServiceCode.CHOOSE_PHOTO:
                    path = FileUtils.getPath(context, data.getData());
                    break;
                case Manager.ServiceCode.CHOOSE_PHOTO_VIDEO:
                    path = FileUtils.getPath(context, data.getData());
                    String type = context.getContentResolver().getType(data.getData());
                    if (type == null && path != null) {
                        type = URLConnection.guessContentTypeFromName(path);
                    }
                    Manager.isVideo = type != null && type.startsWith("video/");
                    break;
                case Manager.ServiceCode.TAKE_PHOTO:
                    if (data.getData() != null) {
                        path = FileUtils.getPath(context, data.getData());
                    } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                        path = saveBitmap(context, (Bitmap) data.getExtras().get("data"), "photo_");
                    }
                    break;
                case Manager.ServiceCode.TAKE_VIDEO:
                    path = FileUtils.getPath(context, data.getData());
                    Manager.isVideo = true;
                    break;
                default:
                    return "";
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(path)) {
            Manager.isVideo = false;
            return "";
        }
        if (Manager.isVideo) {
            Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
            if (thumbnail != null) {
                Manager.thumbnail = saveBitmap(context, thumbnail, "thumbnail_");
            }
        }
        return path;
    }

    /**
     * Writes the bitmap as a JPEG file in the cache folder; "" when it cannot be written.
     */
    private static String saveBitmap(Context context, Bitmap bitmap, String prefix) {
        File file = new File(context.getCacheDir(), prefix + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
