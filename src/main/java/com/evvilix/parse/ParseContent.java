/*
 * Turns JSON response strings from the backend into app objects: a success flag, lists of chat
 * friends and chat groups, single private or group message models from notification payloads, and
 * image URLs from a media list. The list parsers reuse a list owned by the caller, clearing it
 * once the response parses as a JSON object and then refilling it from the "data" array. The two
 * notification parsers are static and fill a model the caller supplies rather than creating one.
 * Parse errors are caught inside each method, so callers get a fallback value instead of an
 * exception.
 */
package com.evvilix.parse;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.database.GroupInfo;
import com.evvilix.database.UserInfo;
import com.evvilix.model.message.GroupMessageModel;
import com.evvilix.model.message.MessageModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseContent {
    private PreferenceHelper preferenceHelper;
    private Context context;
    public final String KEY_SUCCESS = "success";

    public ParseContent(Context context) {
        this.context = context;
        this.preferenceHelper = new PreferenceHelper(context);
    }

    /**
     * Reads the boolean "status" key, so a response that is not a JSON object, or that lacks that
     * key, yields false rather than throwing.
     */
    public boolean isSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            return jsonObject.getBoolean("status");
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    //chatting friend list jsonparsing//
    public ArrayList<com.evvilix.database.UserInfo> getChattingFriendList(String response,ArrayList<com.evvilix.database.UserInfo> friendList){
        // An empty or null response leaves the caller's list as it was. Because clear() runs only
        // after the text parses, invalid JSON also keeps the old entries, while valid JSON without
        // "data" leaves the list empty. If the third item lacks a key, only the first two are
        // added.
        if (TextUtils.isEmpty(response)) return friendList;
        JSONObject jsonResponse = null;
        try {
            jsonResponse = new JSONObject(response);
            friendList.clear();
            JSONArray dataArray = jsonResponse.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject jsonObject = dataArray.getJSONObject(i);
                com.evvilix.database.UserInfo friend = new com.evvilix.database.UserInfo();
                friend.setId(jsonObject.getString("user_id"));
                friend.setUserName(jsonObject.getString("username"));
                friend.setImage(jsonObject.getString("profile_picture"));
                friend.setStatus(jsonObject.getString("status"));
                friendList.add(friend);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return friendList;
    }

    /**
     * Follows the friend-list rules: the list is untouched on empty or unparsable input, cleared
     * once the text parses, and filled up to the first item missing group_id, group_name,
     * group_icon or event_id.
     */
    public ArrayList<com.evvilix.database.GroupInfo> getGroupChattingGroupList(String response,ArrayList<com.evvilix.database.GroupInfo> groupList){
        if (TextUtils.isEmpty(response)) return groupList;
        JSONObject jsonResponse = null;
        try {
            jsonResponse = new JSONObject(response);
            groupList.clear();
            JSONArray dataArray = jsonResponse.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject jsonObject = dataArray.getJSONObject(i);
                GroupInfo group = new GroupInfo();
                group.setId(jsonObject.getString("group_id"));
                group.setGroupname(jsonObject.getString("group_name"));
                group.setImage(jsonObject.getString("group_icon"));
                group.setEventId(jsonObject.getString("event_id"));
                groupList.add(group);
            }
        } catch (JSONException e) {
            Log.d("TAGG", "getGroupChattingGroupList: "+e);
            e.printStackTrace();
        }
        return groupList;
    }



    /**
     * The passed model is filled in place and returned. On empty input or a JSONException the
     * method returns null, though fields set before the failure stay on the passed model.
     */
    public static MessageModel parseNotificationMessageData(MessageModel messageModel, String response) {

        if (TextUtils.isEmpty(response)) return null;
        MessageModel model = null;
        try {
            Log.d("notificationnnn", "parseNotificationMessageData: " + response);
            JSONObject jObject = null;
            jObject = new JSONObject(response);
            model=messageModel;
            // user_id and message_type are required through getString, which throws when the key
            // is absent. The other fields use optString, which gives "" for a missing key, so a
            // text message without a latitude stores an empty latitude.
            model.setUserId(jObject.getString("user_id"));
            model.setUserName(jObject.optString("username"));
            model.setUserImage(jObject.optString("profile_picture"));

            final String type = jObject.getString("message_type");
            model.setType(type);

            model.setMessage(jObject.optString("msg"));
            model.setLat(jObject.optString("latitude"));
            model.setLng(jObject.optString("longitude"));
            model.setContactName(jObject.optString("contact_name"));
            model.setContactNumber(jObject.optString("contact_number"));
            model.setVideo(jObject.optString("video"));

            return model;

        } catch (JSONException e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * Mirrors the private parser but adds group_id as a required field. It is read first, so a
     * payload without it leaves the model unchanged and returns null.
     */
    public static GroupMessageModel parseGroupNotificationMessageData(GroupMessageModel messageModel, String response) {

        if (TextUtils.isEmpty(response)) return null;
        GroupMessageModel model = null;
        try {
            Log.d("notificationnnn", "parseNotificationMessageData: " + response);
            JSONObject jObject = null;
            jObject = new JSONObject(response);
            model=messageModel;
            model.setGroupId(jObject.getString("group_id"));
            model.setUserId(jObject.getString("user_id"));
            model.setUserName(jObject.optString("username"));
            model.setUserImage(jObject.optString("profile_picture"));

            final String type = jObject.getString("message_type");
            model.setType(type);

            model.setMessage(jObject.optString("msg"));
            model.setLat(jObject.optString("latitude"));
            model.setLng(jObject.optString("longitude"));
            model.setContactName(jObject.optString("contact_name"));
            model.setContactNumber(jObject.optString("contact_number"));
            model.setVideo(jObject.optString("video"));

            return model;

        } catch (JSONException e) {
            e.printStackTrace();

        }
        return null;
    }


    public ArrayList<String> getInstaImages(String response){
        // Empty input returns null, not an empty list.
        if (TextUtils.isEmpty(response)) return null;
        JSONObject jsonResponse = null;
        ArrayList<String> list=new ArrayList();
        try {
            jsonResponse=new JSONObject(response);
            JSONArray array=jsonResponse.getJSONArray("data");
            for (int i=0;i<array.length();i++){
                JSONObject media=array.getJSONObject(i);
                // Follows the path data[i].images.low_resolution.url. Since every exception is
                // swallowed, an item missing any step in that path ends the loop, and the URLs
                // collected so far are returned.
                list.add(media.getJSONObject("images").getJSONObject("low_resolution").getString("url"));
            }

        }catch (Exception e){}
       return list;
    }
}
