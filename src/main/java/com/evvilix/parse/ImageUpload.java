/*
 * Uploads a map of form fields to a URL as a multipart POST on an AsyncTask and hands the response
 * text back through AsyncTaskCompleteListener together with the caller's service code. imageUpload
 * stores the map, service code and activity, checks the network, then starts AsyncHttpRequest with
 * the map's "url" entry. The background step removes that entry, turns the rest into file or text
 * parts, sends them and returns the body, and onPostExecute passes that body to the listener on
 * the main thread. The map, client and listener are shared fields, so one instance carries one
 * request at a time. onHandleIntent is empty, so the upload is driven by imageUpload rather than
 * by intents.
 */
package com.evvilix.parse;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.AppLog;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MIME;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * This class is a generic way of getting parse api from the server
 * <p/>
 */

public class ImageUpload extends IntentService {

    /**
     * instance variable of {@link  Map<String, String>}
     */
    private Map<String, String> map;
    /**
     * instance variable of {@link HttpClient }
     */
    private HttpClient httpclient;
    /**
     * instance variable of {@link AsyncTaskCompleteListener }
     */
    private AsyncTaskCompleteListener mAsynclistener;
    /**
     * instance variable of {@link  int}
     */
    private int serviceCode;
    /**
     * instance variable of {@link Activity }
     */
    private Activity activity;
    /**
     * instance variable of {@link AsyncHttpRequest }
     */
    private AsyncHttpRequest request;

    /**
     * Constructor for {@link ImageUpload } class
     */
    public ImageUpload(String name) {
        super(name);
    }

    /**
     * method for sending the upload request to the server
     *
     * @param activity
     * @param map
     * @param serviceCode
     * @param mAsynclistener
     */
    public void imageUpload(Activity activity, Map<String, String> map,
                            int serviceCode, AsyncTaskCompleteListener mAsynclistener) {

        // The map must hold a "url" key; it is read when the task starts and removed from this
        // same map in the background before the remaining entries become form parts.
        this.map = map;
        this.serviceCode = serviceCode;
        this.activity = activity;
        if (AndyUtils.isNetworkAvailable(this.activity)) {
            // The listener is stored only when a network is found; with no network nothing is sent
            // and no callback ever fires.
            this.mAsynclistener = mAsynclistener;
            request = new AsyncHttpRequest();
            request.execute(this.map.get("url"));

        } else {
            showToast("Network is not available!!!");
        }
    }

    /**
     * * method to show toast
     *
     * @param message
     */
    private void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Cancels the running request
     */
    public void cancelTask() {
        // request is assigned only after a successful network check in imageUpload, so before that
        // it is null.
        request.cancel(true);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }

    class AsyncHttpRequest extends AsyncTask<String, Void, String> {


        @Override
        protected String doInBackground(String... url) {
            // Removing "url" before iterating keeps the address itself from being posted as a form
            // field.
            map.remove("url");
            String serverResponse = null;

            try {

                HttpPost httppost;
                httppost = new HttpPost(url[0]);

                httpclient = new DefaultHttpClient();
                // Only the connection timeout is set, to 60000 ms (60 s); the socket read timeout
                // is not set here.
                org.apache.http.params.HttpConnectionParams.setConnectionTimeout(
                        httpclient.getParams(), 60000);

                MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();


                // image entries are sent as files, everything else as text
                Iterator iter = map.keySet().iterator();
                while (iter.hasNext()) {

                    String key = iter.next().toString();
                    // Keys are matched ignoring case, so "Image" also counts, and their values
                    // must be file paths; the part's filename is the last path segment, e.g.
                    // /sdcard/a/pic.jpg gives pic.jpg.
                    if (key.equalsIgnoreCase("chat_image") || key.equalsIgnoreCase("image")) {
                        File file = new File(map.get(key));
                        entityBuilder.addBinaryBody(key, file, ContentType.MULTIPART_FORM_DATA, file.getName());
                    } else {
                        // All other values go as text parts with UTF-8 charset so non-ASCII text
                        // is kept intact.
                        entityBuilder.addTextBody(key, map.get(key), ContentType.create("text/plain", MIME.UTF8_CHARSET));
                    }

                    AppLog.Log("Register", key + "---->" + map.get(key));

                }


                httppost.setEntity(entityBuilder.build());

                ActivityManager activityManager = (ActivityManager) activity.getSystemService(
                        Context.ACTIVITY_SERVICE
                );
                // getMemoryClass returns the per-app heap limit in megabytes; below 25 a garbage
                // collection is requested before the body is sent.
                if (activityManager.getMemoryClass() < 25) {
                    System.gc();

                }
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity resEntity = response.getEntity();

                // The whole response body is read into one String decoded as UTF-8, and this is
                // what the listener receives.
                serverResponse = EntityUtils.toString(resEntity, HTTP.UTF_8);
                AppLog.Log("TAG", "Response" + serverResponse);

                // stopSelf is reached only after the response has been read; any thrown error
                // skips it.
                stopSelf();
            } catch (OutOfMemoryError ex) {
                System.gc();
                // This runs on the background thread, so the toast has to be posted through
                // runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity,
                                "Run out of memory please colse the other background apps and try again!",
                                Toast.LENGTH_LONG).show();
                    }
                });
            } catch (final Exception e) {
                // Any other failure, such as a missing file or a network error, is printed and
                // leaves serverResponse null, so the listener is still called, with null.
                e.printStackTrace();

            } finally {

                if (httpclient != null) {
                    // Shutting down the connection manager in finally releases the connection
                    // whether or not the call succeeded; each run creates a fresh client.
                    httpclient.getConnectionManager().shutdown();
                }

            }
            return serverResponse;
        }

        /**
         * Method for make a call back to the  {@link ImageUpload}  method
         */
        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread; result is null after any caught failure, so listeners must
            // handle a null response.
            if (mAsynclistener != null) {
                mAsynclistener.onTaskCompleted(result, serviceCode);
            }
        }
    }


}
