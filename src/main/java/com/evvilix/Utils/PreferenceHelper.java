/*
 * Stores and reads the app's per-user settings in one private SharedPreferences file named
 * "Together", with a put and get pair per key. Writes use commit, which saves synchronously on the
 * calling thread. String getters return an empty string when nothing was stored, except
 * getIsGoldMember, which returns "No"; boolean flags default to false. The login profile is kept
 * as a single JSON string via Gson, and onLogOut resets it along with the purchase time.
 */
package com.evvilix.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvilix.model.Login.Data;

public class PreferenceHelper {

    /**
     * Key names under which values are saved. Renaming any of these strings makes data already
     * saved under the old name unreadable through this class.
     */
    private final String ID = "id";
    private final String USER_NAME = "userName";
    private final String MOBILENUM = "mobile_no";
    private final String Address = "address";
    private final String DEVICE_TOKEN = "device_token";
    private final String SPOTIFY_ACCESS_TOKEN = "spotify_access_token";
    private final String SPOTIFY_ID = "spotify_id";
    private final String GENDER = "gender";
    private final String COUNTRY = "country";
    private final String STATE = "state";
    private final String CITY = "city";
    private final String ABOUT = "about";
    private final String ETHNICITY = "ethnicity";
    private final String LOOKING = "lookingfor";
    private final String AGE = "age";
    private final String EDUCATION = "education";
    private final String DOB = "dob";
    private final String FBID = "fbid";
    private final String ISPROFILE = "isprofile";
    private final String ISINTRO = "isintro";
    private final String LOCATION_SHOW = "location";
    private final String EMAIL = "email";
    private final String USER_ID = "user_id";
    private final String DATA_LOGIN = "data_login";
    private final String PHONE = "phone";
    private final String USER_IMAGE = "user_image";
    private final String USER_TYPE = "user_type";
    private final String Password = "password";
    private final String FIRST_NAME = "firstName";
    private final String LASTNAME = "lastName";
    private final String STATUS = "status";
    private final String LATITUDE = "latitude";
    private final String LONGITUDE = "longitude";
    private final String ACCESS_TOKEN = "access_token";
    private final String ISLOGIN = "islogin";
    private final String PURCHASE_TIME = "purchase_time";
    private static final String IS_HERO = "isHero";
    private SharedPreferences app_prefs;
    private int lastName;


    private Context context;

    /**
     * Every instance that opens the same file name within the app reads and writes the same stored
     * values, so a write through one helper is visible through another.
     */
    public PreferenceHelper(Context context) {
        app_prefs = context.getSharedPreferences("Together",
                Context.MODE_PRIVATE);
        this.context = context;
    }

    public Boolean getIsIntroShown() {
        return app_prefs.getBoolean(ISINTRO, false);
    }

    public void putIsIntroShown(boolean value) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean(ISINTRO, value);
        // commit blocks until the write finishes and returns a success flag, which is ignored
        // here. Every setter below follows the same edit, put, commit sequence.
        edit.commit();
    }

    public Boolean getIsLocation() {
        return app_prefs.getBoolean(LOCATION_SHOW, false);
    }

    public void putIsInLocation(boolean value) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean(LOCATION_SHOW, value);
        edit.commit();
    }


    public void putDeviceToken(String pushnotificationId) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(DEVICE_TOKEN, pushnotificationId);
        edit.commit();
    }

    public String getDeviceToken() {
        return app_prefs.getString(DEVICE_TOKEN, "");
    }

    public void putSpotifyAccessToken(String spotifyAccessToken) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(SPOTIFY_ACCESS_TOKEN, spotifyAccessToken);
        edit.commit();
    }

    public String getSpotifyAccessToken() {
        return app_prefs.getString(SPOTIFY_ACCESS_TOKEN, "");
    }

    public void putSpotifyId(String spotifyId) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(SPOTIFY_ID, spotifyId);
        edit.commit();
    }

    public String getSpotifyId() {
        return app_prefs.getString(SPOTIFY_ID, "");
    }


    public void putStatus(String status) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(STATUS, status);
        edit.commit();
    }

    public String getStatus() {
        return app_prefs.getString(STATUS, "");
    }

    public void putCurrentLatitude(String lat) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(LATITUDE, lat);
        edit.commit();
    }

    public String getCurrentLatitude() {
        return app_prefs.getString(LATITUDE, "");
    }

    public void putCityName(String cityName) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(CITY, cityName);
        edit.commit();
    }

    public String getCityName() {
        return app_prefs.getString(CITY, "");
    }

    /**
     * Writes the same CITY key as putCityName, so the two setters overwrite each other. Both
     * getters return the last city written by either one.
     */
    public void putCityNameSocial(String cityName) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(CITY, cityName);
        edit.commit();
    }

    public String getCityNameSocial() {
        return app_prefs.getString(CITY, "");
    }

    public void putCountryName(String countryName) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(COUNTRY, countryName);
        edit.commit();
    }

    public String getCountryName() {
        return app_prefs.getString(COUNTRY, "");
    }

    public void putPurchaseTime(String purcharsetime) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(PURCHASE_TIME, purcharsetime);
        edit.commit();
    }

    public String getPurchaseTime() {
        return app_prefs.getString(PURCHASE_TIME, "");
    }

    /**
     * Stores a string rather than a boolean, under the isHero key. getIsGoldMember returns "No"
     * until this is first called.
     */
    public void putIsGoldMember(String isGoldMember) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(IS_HERO, isGoldMember);
        edit.commit();
    }

    public String getIsGoldMember() {
        return app_prefs.getString(IS_HERO, "No");
    }

    public void putInstagramAccessToken(String accessToken) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(ACCESS_TOKEN, accessToken);
        edit.commit();
    }

    public String getInstagramAccessToken() {
        return app_prefs.getString(ACCESS_TOKEN, "");
    }

    public String getInstagramId() {
        return app_prefs.getString(ID, "");
    }

    public void putCurrentLongitude(String lon) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(LONGITUDE, lon);
        edit.commit();
    }

    public String getCurrentLongitude() {
        return app_prefs.getString(LONGITUDE, "");
    }


    /**
     * Serialises the whole object to JSON so it fits in a single string preference. Passing null
     * stores the JSON literal null.
     */
    public void putProfileData(Data data) {
        Gson gson = new Gson();
        String loginData = gson.toJson(data);
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(DATA_LOGIN, loginData);
        edit.commit();
    }

    /**
     * Parses the stored JSON back into a Data object. When nothing was stored, or after onLogOut,
     * Gson yields null, so callers must handle a null result. The new Data assigned first is
     * always replaced by the parse result.
     */
    public Data getProfileData() {
        Gson gson = new Gson();
        Data loginData = new Data();
        loginData = gson.fromJson(app_prefs.getString(DATA_LOGIN, ""),
                new TypeToken<Data>() {
                }.getType());

        return loginData;
    }

    /**
     * Resets only the profile JSON and the purchase time. Tokens, location, city and every other
     * key keep their stored values.
     */
    public void onLogOut() {
        putProfileData(null);
        putPurchaseTime("");
    }

}
