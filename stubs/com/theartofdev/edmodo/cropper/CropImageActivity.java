package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Android-Image-Cropper's CropImageActivity. It crops the picture at the source URI
 * to the asked aspect ratio (the largest centred part; no ratio keeps the whole picture), writes
 * it as a JPEG to a file in the cache folder and finishes with RESULT_OK and that file's URI. A
 * picture that cannot be read finishes with CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE and the error.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
        int aspectX = intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
        int aspectY = intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
        Intent result = new Intent();
        try {
            Uri cropped = crop(source, aspectX, aspectY);
            result.putExtra(CropImage.EXTRA_SOURCE, source);
            result.putExtra(CropImage.EXTRA_RESULT_URI, cropped);
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.EXTRA_SOURCE, source);
            result.putExtra(CropImage.EXTRA_RESULT_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    private Uri crop(Uri source, int aspectX, int aspectY) throws IOException {
        Bitmap picture;
        InputStream in = getContentResolver().openInputStream(source);
        try {
            picture = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (picture == null) {
            throw new IOException("Cannot decode the picture at " + source);
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            // Widest crop of the asked ratio that fits, centred.
            if ((long) width * aspectY > (long) height * aspectX) {
                width = (int) ((long) height * aspectX / aspectY);
            } else {
                height = (int) ((long) width * aspectY / aspectX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2,
                (picture.getHeight() - height) / 2, width, height);
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = new FileOutputStream(file);
        try {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
        return Uri.fromFile(file);
    }
}
