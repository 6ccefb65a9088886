/*
 * Fires one HTTP request from its constructor and hands the outcome to a listener, together with
 * the caller's serviceCode. The constructor copies the map and takes "url" out of the copy.
 * Online, it starts an AsyncTask whose background step posts the remaining entries as a form or
 * issues a GET, then reads the body; onPostExecute delivers the result on the main thread.
 * Offline, a posted Runnable delivers null instead, so in either case the callback runs after the
 * constructor returns.
 */
package com.evvilix.parse;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.evvilix.Utils.AndyUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends one request as soon as it is built. The map holds the address under "url"; every other
 * entry is posted as a url-encoded form field. With isGetMethod the address is fetched as it is,
 * with no body. The answer reaches listener.onTaskCompleted on the main thread: the response text,
 * or null when offline, on a connection error or on an HTTP error status.
 */
public class HttpRequester {

    private Map<String, String> map;
    private AsyncTaskCompleteListener mAsynclistener;
    /**
     * The request never uses serviceCode itself; it is returned unchanged so one listener can tell
     * its requests apart.
     */
    private int serviceCode;
    private boolean isGetMethod;

    public HttpRequester(Activity activity, Map<String, String> map, int serviceCode,
                         AsyncTaskCompleteListener mAsynclistener) {
        this(activity, map, serviceCode, false, mAsynclistener);
    }

    public HttpRequester(Activity activity, Map<String, String> map, int serviceCode,
                         boolean isGetMethod, AsyncTaskCompleteListener mAsynclistener) {
        // Because the map is copied first, removing "url" below leaves the caller's map untouched.
        this.map = new HashMap<>(map);
        this.serviceCode = serviceCode;
        this.isGetMethod = isGetMethod;
        this.mAsynclistener = mAsynclistener;
        if (AndyUtils.isNetworkAvailable(activity)) {
            // execute runs from the constructor, so the requester must be built on the main
            // thread, as AsyncTask requires. A map without "url" passes null here; new URL(null)
            // then throws, and the listener gets null.
            new AsyncHttpRequest().execute(this.map.remove("url"));
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    HttpRequester.this.mAsynclistener.onTaskCompleted(null, HttpRequester.this.serviceCode);
                }
            });
        }
    }

    class AsyncHttpRequest extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... url) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url[0]).openConnection();
                // Both timeouts are 60000 ms, so a stalled server can delay the null result by up
                // to a minute for connecting and again for reading.
                connection.setConnectTimeout(60000);
                connection.setReadTimeout(60000);
                if (isGetMethod) {
                    connection.setRequestMethod("GET");
                } else {
                    StringBuilder body = new StringBuilder();
                    // HashMap iteration order is unspecified, so field order in the body may
                    // differ between runs; a null value is sent as an empty field, e.g.
                    // {name=null} becomes name=.
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        if (body.length() > 0) {
                            body.append('&');
                        }
                        body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
                    }
                    byte[] bytes = body.toString().getBytes("UTF-8");
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    // Fixed-length mode streams the body without buffering and requires exactly
                    // bytes.length bytes to be written.
                    connection.setFixedLengthStreamingMode(bytes.length);
                    OutputStream out = connection.getOutputStream();
                    out.write(bytes);
                    out.close();
                }
                int code = connection.getResponseCode();
                // Any status outside 200..299, such as 404 or 500, yields null, and the error body
                // is not read.
                if (code < 200 || code >= 300) {
                    return null;
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream response = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    response.write(buffer, 0, read);
                }
                in.close();
                return response.toString("UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including an unreachable host or a bad address, also yields null,
                // so the listener cannot tell failures apart.
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(String result) {
            if (mAsynclistener != null) {
                mAsynclistener.onTaskCompleted(result, serviceCode);
            }
        }
    }
}
