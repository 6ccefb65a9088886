/*
 * Sends a map of form fields to a URL as a multipart POST on an AsyncTask and returns the response
 * text through AsyncTaskCompleteListener with the caller's service code. The request starts in the
 * constructor, which checks the network and runs AsyncHttpRequest with the map's "url" entry. The
 * background step strips that entry and sends image and video entries as file parts and everything
 * else as UTF-8 text. onPostExecute then hands the body, or null, to the listener on the main
 * thread. Each instance carries a single request, and cancelTask is the only other public entry.
 */
package com.evvilix.parse;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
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

public class MultiPartRequester {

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
     * Constructor for {@link MultiPartRequester } class
     */
    public MultiPartRequester(Activity activity, Map<String, String> map,
                              int serviceCode, AsyncTaskCompleteListener mAsynclistener) {

        // The caller's map is kept by reference and loses its "url" entry in the background, so
        // reusing it for a second request needs the url put back.
        this.map = map;
        this.serviceCode = serviceCode;
        this.activity = activity;
        if (AndyUtils.isNetworkAvailable(this.activity)) {
            this.mAsynclistener = mAsynclistener;
            request = new AsyncHttpRequest();
            // AsyncTask.execute must be called on the main thread, so this constructor has to be
            // called there as well.
            request.execute(map.get("url"));

        } else {
            // With no network no task starts, so a caller waiting on onTaskCompleted gets no call
            // at all.
            showToast("Network is not available!!!");
        }
    }

    /**
     * method to show toast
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
        // cancel(true) may interrupt the background thread, and a cancelled AsyncTask skips
        // onPostExecute, so the listener is not called; request is null if the network check
        // failed.
        request.cancel(true);
    }

    class AsyncHttpRequest extends AsyncTask<String, Void, String> {


        @Override
        protected String doInBackground(String... url) {
            map.remove("url");
            String serverResponse = null;

            try {

                HttpPost httppost;
                httppost = new HttpPost(url[0]);

                httpclient = new DefaultHttpClient();
                // 600000 ms is 600 s, ten minutes, and applies only to establishing the
                // connection.
                org.apache.http.params.HttpConnectionParams.setConnectionTimeout(
                        httpclient.getParams(), 600000);

                MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();


                // image and video entries are sent as files, everything else as text
                Iterator iter = map.keySet().iterator();
                while (iter.hasNext()) {

                    String key = iter.next().toString();
                    // Matching ignores case and includes video, so image and video paths both
                    // become file parts; an unreadable path ends in the general catch with a null
                    // result.
                    if (key.equalsIgnoreCase("chat_image") || key.equalsIgnoreCase("image")
                            || key.equalsIgnoreCase("video")) {
                        File file = new File(map.get(key));
                        entityBuilder.addBinaryBody(key, file, ContentType.MULTIPART_FORM_DATA, file.getName());
                    } else {
                        entityBuilder.addTextBody(key, map.get(key), ContentType.create("text/plain", MIME.UTF8_CHARSET));
                    }

                    // Every key and value is logged, including file paths and message text.
                    AppLog.Log("TAG", key + "---->" + map.get(key));

                }


                httppost.setEntity(entityBuilder.build());

                ActivityManager activityManager = (ActivityManager) activity.getSystemService(
                        Context.ACTIVITY_SERVICE
                );
                // getMemoryClass is in megabytes; below 25 a garbage collection is requested
                // before the possibly large body is sent.
                if (activityManager.getMemoryClass() < 25) {
                    System.gc();

                }

                HttpResponse response = httpclient.execute(httppost);
                HttpEntity resEntity = response.getEntity();

                // The full body is decoded as UTF-8 into one String, which becomes the task
                // result.
                serverResponse = EntityUtils.toString(resEntity, HTTP.UTF_8);


            } catch (OutOfMemoryError ex) {
                System.gc();
                // This catch runs on the background thread, so the toast must be posted through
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
                // Other failures are printed and leave serverResponse null, which is still
                // delivered to the listener.
                e.printStackTrace();

            } finally {

                if (httpclient != null) {
                    // Shutting down in finally releases the connection after both success and
                    // failure.
                    httpclient.getConnectionManager().shutdown();
                }

            }
            return serverResponse;
        }

        /**
         * Method for make a call back to the  {@link MultiPartRequester}  method
         */
        @Override
        protected void onPostExecute(String result) {
            // Called on the main thread; result is null after any caught failure, so the listener
            // must handle null.
            if (mAsynclistener != null) {
                mAsynclistener.onTaskCompleted(result, serviceCode);
            }
        }
    }
}
