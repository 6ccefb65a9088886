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
    public ArrayList<com.evvilix.database.UserInfo> getChattingFriendList(String response,ArrayList<com.evvilix.database.UserInfo> freindslist){
        if (TextUtils.isEmpty(response)) return freindslist;
        JSONObject obj = null;
        try {
            obj = new JSONObject(response);
            freindslist.clear();
            JSONArray jMsgDetailsArray = obj.getJSONArray("data");
            for (int i = 0; i < jMsgDetailsArray.length(); i++) {
                JSONObject jsonObject = jMsgDetailsArray.getJSONObject(i);
                com.evvilix.database.UserInfo f = new com.evvilix.database.UserInfo();
                f.setId(jsonObject.getString("user_id"));
                f.setUserName(jsonObject.getString("username"));
                f.setImage(jsonObject.getString("profile_picture"));
                f.setStatus(jsonObject.getString("status"));
                freindslist.add(f);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return freindslist;
    }

    public ArrayList<com.evvilix.database.GroupInfo> getGroupChattingGroupList(String response,ArrayList<com.evvilix.database.GroupInfo> freindslist){
        if (TextUtils.isEmpty(response)) return freindslist;
        JSONObject obj = null;
        try {
            obj = new JSONObject(response);
            freindslist.clear();
            JSONArray jMsgDetailsArray = obj.getJSONArray("data");
            for (int i = 0; i < jMsgDetailsArray.length(); i++) {
                JSONObject jsonObject = jMsgDetailsArray.getJSONObject(i);
                GroupInfo f = new GroupInfo();
                f.setId(jsonObject.getString("group_id"));
                f.setGroupname(jsonObject.getString("group_name"));
                f.setImage(jsonObject.getString("group_icon"));
                f.setEventId(jsonObject.getString("event_id"));
                freindslist.add(f);
            }
        } catch (JSONException e) {
            Log.d("TAGG", "getGroupChattingGroupList: "+e);
            e.printStackTrace();
        }
        return freindslist;
    }



    public static MessageModel parseNotificationMessageData(MessageModel messageModel, String response) {

        if (TextUtils.isEmpty(response)) return null;
        MessageModel model = null;
        try {
            Log.d("notificationnnn", "parseNotificationMessageData: " + response);
            JSONObject jObject = null;
            jObject = new JSONObject(response);
            model=messageModel;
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
        if (TextUtils.isEmpty(response)) return null;
        JSONObject job = null;
        ArrayList<String> list=new ArrayList();
        try {
            job=new JSONObject(response);
            JSONArray array=job.getJSONArray("data");
            for (int i=0;i<array.length();i++){
                JSONObject objj=array.getJSONObject(i);
                list.add(objj.getJSONObject("images").getJSONObject("low_resolution").getString("url"));
            }

        }catch (Exception e){}
       return list;
    }
}
