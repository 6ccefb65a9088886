package com.evvilix.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.evvilix.R;

import java.io.File;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Static helpers shared by the screens: toasts, the one progress dialog, the network check and
 * its dialog, request parts, screen openers, pickers, checks, dialogs and time texts.
 */
public class AndyUtils {

    /**
     * The one progress dialog of the app. Removing it is safe when none shows.
     */
    private static ProgressDialog mProgressDialog;
    private static AlertDialog noInternetDialog;

    public static void showToast(String message, Context context) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSimpleProgressDialog(Context context) {
        removeSimpleProgressDialog();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage(context.getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public static void removeSimpleProgressDialog() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // The dialog's activity is gone, and its window with it.
        }
        mProgressDialog = null;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows the no-internet dialog, unless it already shows on a living screen.
     */
    public static void DialogForNoInternetConnection(Activity activity) {
        if (noInternetDialog != null && noInternetDialog.isShowing()
                && noInternetDialog.getOwnerActivity() != null && !noInternetDialog.getOwnerActivity().isFinishing()) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        noInternetDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.no_internet)
                .setMessage(R.string.no_internet_message)
                .setPositiveButton(R.string.ok, null)
                .create();
        noInternetDialog.setOwnerActivity(activity);
        noInternetDialog.show();
    }

    /**
     * A text part for the multipart calls; an empty or null value gives null, so no part is sent.
     */
    public static RequestBody makeTextRequestBody(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * A file part under the form name partName; an empty path or a missing file gives null, so no
     * part is sent.
     */
    public static MultipartBody.Part makeImageMultipartParam(String filePath, String partName) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }

    /**
     * Returns the text as it will be sent as UTF-8: the characters stay the same, and a broken
     * surrogate becomes '?'.
     */
    public static String convertToUTF8(String s) {
        if (s == null) {
            return null;
        }
        return new String(s.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }

    public static void openActivity(Context context, Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }

    /**
     * Opens the screen as the only one in a new task and closes this one, so Back cannot return.
     */
    public static void openActivityAndClearPreviousStack(Activity activity, Class<?> activityClass) {
        Intent intent = new Intent(activity, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Opens a date picker on the calendar's date. minDate in millis is the earliest date allowed;
     * 0 means no limit. An empty title leaves the picker's own.
     */
    public static void openDatePicker(Activity activity, DatePickerDialog.OnDateSetListener listener, Calendar calendar, long minDate, String title) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.datepicker, listener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (minDate > 0) {
            datePickerDialog.getDatePicker().setMinDate(minDate);
        }
        if (!TextUtils.isEmpty(title)) {
            datePickerDialog.setTitle(title);
        }
        datePickerDialog.show();
    }

    public static boolean eMailValidation(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * 7 to 15 digits, with an optional leading '+'.
     */
    public static boolean isValidMobile(String phone) {
        return phone != null && phone.matches("\\+?[0-9]{7,15}");
    }

    /**
     * Marks the field valid with a mark at its end; drawableStart is the resource shown at its
     * start (0 for none). The two methods below mark it invalid and clear the mark.
     */
    public static void setValidEditTextDrawable(EditText editText, int drawableStart) {
        editText.setCompoundDrawablesWithIntrinsicBounds(drawableStart, 0, R.drawable.ic_valid, 0);
    }

    public static void setNotValidEditTextDrawable(EditText editText, int drawableStart) {
        editText.setCompoundDrawablesWithIntrinsicBounds(drawableStart, 0, R.drawable.ic_not_valid, 0);
    }

    public static void removeEditTextDrawable(EditText editText, int drawableStart) {
        editText.setCompoundDrawablesWithIntrinsicBounds(drawableStart, 0, 0, 0);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A dialog with an image, a title, a message and one button, which closes the dialog and then
     * runs onButton.
     */
    public static void alertDialogWithImage(Drawable image, String title, String message, Activity activity,
                                            String buttonText, int buttonTextColor, final Runnable onButton) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setIcon(image)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (onButton != null) {
                            onButton.run();
                        }
                    }
                })
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonTextColor);
    }

    public static void showConfirmationDialog(Activity activity, String message, String positiveText, String negativeText,
                                              final Runnable onPositive, final Runnable onNegative) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onPositive != null) {
                            onPositive.run();
                        }
                    }
                })
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onNegative != null) {
                            onNegative.run();
                        }
                    }
                })
                .show();
    }

    /**
     * Relative time for a "yyyy-MM-dd HH:mm:ss" time in GMT; "" when it cannot be read.
     */
    public static String getlongtoago(String gmtDateTime) {
        if (TextUtils.isEmpty(gmtDateTime)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return getTimeAgo(format.parse(gmtDateTime).getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Relative time for epoch milliseconds written as text; "" when it cannot be read.
     */
    public static String getlongtoagoFromMilliSeconds(String milliSeconds) {
        try {
            return getTimeAgo(Long.parseLong(milliSeconds.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    private static String getTimeAgo(long time) {
        long seconds = (System.currentTimeMillis() - time) / 1000;
        if (seconds < 60) {
            return "just now";
        }
        long minutes = seconds / 60;
        if (minutes < 60) {
            return minutes + " min ago";
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours == 1 ? "1 hour ago" : hours + " hours ago";
        }
        long days = hours / 24;
        if (days < 7) {
            return days == 1 ? "yesterday" : days + " days ago";
        }
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(time));
    }

    public static int getDeviceWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
