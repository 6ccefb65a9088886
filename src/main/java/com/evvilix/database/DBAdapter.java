/*
 * Keeps chat data in a local SQLite database of four tables: 1:1 messages, group messages, groups
 * and group members. SQLiteOpenHelper runs onCreate on first open and onUpgrade when the version
 * rises. Each public method gets the database through getWritableDatabase or getReadableDatabase
 * and runs its insert, update, delete or query. It then closes any cursor and closes the helper,
 * so no connection is kept between calls. The is_read values written by the add methods and
 * markRead are what the unread counts later query.
 */
package com.evvilix.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.evvilix.Utils.Manager;
import com.evvilix.model.message.GroupMessageModel;
import com.evvilix.model.message.MessageModel;

import java.util.ArrayList;

/**
 * The local chat database: 1:1 messages, group messages, groups and group members. The methods
 * that take a list fill that same list and return it, because adapters hold it.
 */
public class DBAdapter extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "chat.db";
    /**
     * Raising this number makes the next open run onUpgrade, which drops all four tables, so every
     * stored message, group and member is lost.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_MESSAGE = "message";
    private static final String TABLE_GROUP_MESSAGE = "group_message";
    private static final String TABLE_GROUP = "chat_group";
    private static final String TABLE_GROUP_MEMBER = "group_member";

    /**
     * Key of both message tables; AUTOINCREMENT keeps these ids rising in insert order, which
     * getGroupMessage's ascending sort relies on.
     */
    private static final String MESSAGE_ID = "message_id";
    private static final String GROUP_ID = "group_id";
    private static final String GROUP_NAME = "group_name";
    private static final String GROUP_IMAGE = "group_image";
    private static final String EVENT_ID = "event_id";
    private static final String USER_ID = "user_id";
    private static final String USER_NAME = "user_name";
    private static final String USER_IMAGE = "user_image";
    private static final String FRIEND_ID = "friend_id";
    private static final String FRIEND_NAME = "friend_name";
    private static final String FRIEND_IMAGE = "friend_image";
    private static final String MEMBER_TYPE = "member_type";
    private static final String TYPE = "type";
    private static final String MESSAGE = "message";
    private static final String LAT = "lat";
    private static final String LNG = "lng";
    private static final String CONTACT_NAME = "contact_name";
    private static final String CONTACT_NUMBER = "contact_number";
    private static final String VIDEO = "video";
    /**
     * 1 means read: markRead writes 1 and the unread counts match rows where this is 0.
     */
    private static final String IS_READ = "is_read";
    private static final String TIME = "time";

    /**
     * Columns common to both message tables, appended after each table's own three columns, so the
     * same names can be read from either table.
     */
    private static final String MESSAGE_COLUMNS = USER_ID + " TEXT, " + USER_NAME + " TEXT, " + USER_IMAGE + " TEXT, "
            + TYPE + " TEXT, " + MESSAGE + " TEXT, " + LAT + " TEXT, " + LNG + " TEXT, " + CONTACT_NAME + " TEXT, "
            + CONTACT_NUMBER + " TEXT, " + VIDEO + " TEXT, " + IS_READ + " INTEGER, " + TIME + " TEXT";

    public DBAdapter(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_MESSAGE + " (" + MESSAGE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + FRIEND_ID + " TEXT, " + FRIEND_NAME + " TEXT, " + FRIEND_IMAGE + " TEXT, " + MESSAGE_COLUMNS + ")");
        db.execSQL("CREATE TABLE " + TABLE_GROUP_MESSAGE + " (" + MESSAGE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + GROUP_ID + " TEXT, " + GROUP_NAME + " TEXT, " + GROUP_IMAGE + " TEXT, " + MESSAGE_COLUMNS + ")");
        // group_id is the primary key, so addGroup's CONFLICT_REPLACE replaces a row with the same
        // id instead of failing.
        db.execSQL("CREATE TABLE " + TABLE_GROUP + " (" + GROUP_ID + " TEXT PRIMARY KEY, " + GROUP_NAME + " TEXT, "
                + GROUP_IMAGE + " TEXT, " + EVENT_ID + " TEXT)");
        // The UNIQUE pair lets one user be in many groups but only once per group;
        // addGroupMember's CONFLICT_REPLACE depends on it.
        db.execSQL("CREATE TABLE " + TABLE_GROUP_MEMBER + " (" + GROUP_ID + " TEXT, " + USER_ID + " TEXT, "
                + MEMBER_TYPE + " TEXT, " + USER_NAME + " TEXT, " + USER_IMAGE + " TEXT, "
                + "UNIQUE(" + GROUP_ID + ", " + USER_ID + "))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MESSAGE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUP_MESSAGE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUP);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUP_MEMBER);
        // Rebuilds the tables, now empty, on the same handle.
        onCreate(db);
    }

    /**
     * Stores a 1:1 message. userId is the sender, friendId the other party.
     */
    public void addMessage(MessageModel model) {
        // Each call inserts a new row with a fresh message_id; nothing checks for a stored copy,
        // so storing the same model twice gives two rows.
        ContentValues values = new ContentValues();
        values.put(USER_ID, model.getUserId());
        values.put(USER_NAME, model.getUserName());
        values.put(USER_IMAGE, model.getUserImage());
        values.put(FRIEND_ID, model.getFriendId());
        values.put(FRIEND_NAME, model.getFriendName());
        values.put(FRIEND_IMAGE, model.getFriendImage());
        values.put(TYPE, model.getType());
        values.put(MESSAGE, model.getMessage());
        values.put(LAT, model.getLat());
        values.put(LNG, model.getLng());
        values.put(CONTACT_NAME, model.getContactName());
        values.put(CONTACT_NUMBER, model.getContactNumber());
        values.put(VIDEO, model.getVideo());
        // The model's read state is stored as given; a 0 here makes the row count as unread for
        // its sender in getUnreadMessageCount.
        values.put(IS_READ, model.getIsRead());
        values.put(TIME, model.getTime());
        getWritableDatabase().insert(TABLE_MESSAGE, null, values);
        close();
    }

    /**
     * Like addMessage, but the group's id, name and image take the place of the friend columns.
     */
    public void addGroupMessage(GroupMessageModel model) {
        ContentValues values = new ContentValues();
        values.put(GROUP_ID, model.getGroupId());
        values.put(GROUP_NAME, model.getGroupName());
        values.put(GROUP_IMAGE, model.getGroupImage());
        values.put(USER_ID, model.getUserId());
        values.put(USER_NAME, model.getUserName());
        values.put(USER_IMAGE, model.getUserImage());
        values.put(TYPE, model.getType());
        values.put(MESSAGE, model.getMessage());
        values.put(LAT, model.getLat());
        values.put(LNG, model.getLng());
        values.put(CONTACT_NAME, model.getContactName());
        values.put(CONTACT_NUMBER, model.getContactNumber());
        values.put(VIDEO, model.getVideo());
        values.put(IS_READ, model.getIsRead());
        values.put(TIME, model.getTime());
        getWritableDatabase().insert(TABLE_GROUP_MESSAGE, null, values);
        close();
    }

    /**
     * Clears the list, fills it with the group's messages in the order they were stored and
     * returns it.
     */
    public ArrayList<GroupMessageModel> getGroupMessage(ArrayList<GroupMessageModel> list, String groupId) {
        // Cleared first so the caller's list holds only this group's rows; a group with no
        // messages comes back as an empty list.
        list.clear();
        Cursor cursor = getReadableDatabase().query(TABLE_GROUP_MESSAGE, null, GROUP_ID + " = ?",
                new String[]{groupId}, null, null, MESSAGE_ID + " ASC");
        while (cursor.moveToNext()) {
            GroupMessageModel model = new GroupMessageModel();
            model.setMessageId(cursor.getInt(cursor.getColumnIndexOrThrow(MESSAGE_ID)));
            model.setGroupId(cursor.getString(cursor.getColumnIndexOrThrow(GROUP_ID)));
            model.setGroupName(cursor.getString(cursor.getColumnIndexOrThrow(GROUP_NAME)));
            model.setGroupImage(cursor.getString(cursor.getColumnIndexOrThrow(GROUP_IMAGE)));
            model.setUserId(cursor.getString(cursor.getColumnIndexOrThrow(USER_ID)));
            model.setUserName(cursor.getString(cursor.getColumnIndexOrThrow(USER_NAME)));
            model.setUserImage(cursor.getString(cursor.getColumnIndexOrThrow(USER_IMAGE)));
            model.setType(cursor.getString(cursor.getColumnIndexOrThrow(TYPE)));
            model.setMessage(cursor.getString(cursor.getColumnIndexOrThrow(MESSAGE)));
            model.setLat(cursor.getString(cursor.getColumnIndexOrThrow(LAT)));
            model.setLng(cursor.getString(cursor.getColumnIndexOrThrow(LNG)));
            model.setContactName(cursor.getString(cursor.getColumnIndexOrThrow(CONTACT_NAME)));
            model.setContactNumber(cursor.getString(cursor.getColumnIndexOrThrow(CONTACT_NUMBER)));
            model.setVideo(cursor.getString(cursor.getColumnIndexOrThrow(VIDEO)));
            model.setIsRead(cursor.getInt(cursor.getColumnIndexOrThrow(IS_READ)));
            model.setTime(cursor.getString(cursor.getColumnIndexOrThrow(TIME)));
            list.add(model);
        }
        cursor.close();
        close();
        return list;
    }

    public void setRead(int messageId) {
        markRead(TABLE_MESSAGE, messageId);
    }

    public void setReadGroupMessage(int messageId) {
        markRead(TABLE_GROUP_MESSAGE, messageId);
    }

    /**
     * Shared by setRead and setReadGroupMessage; an id that matches no row updates nothing and
     * raises no error.
     */
    private void markRead(String table, int messageId) {
        ContentValues values = new ContentValues();
        values.put(IS_READ, 1);
        getWritableDatabase().update(table, values, MESSAGE_ID + " = ?", new String[]{String.valueOf(messageId)});
        close();
    }

    /**
     * Sets on each friend the count of unread messages that friend sent, and returns the same list.
     */
    public ArrayList<UserInfo> getUnreadMessageCount(Context context, ArrayList<UserInfo> list) {
        // One handle serves every count, and close runs only after the loop because countUnread
        // queries through this db.
        SQLiteDatabase db = getReadableDatabase();
        for (UserInfo userInfo : list) {
            // Matched on user_id, the sender column, so only messages this friend sent count.
            // Example: friend "42" has three rows with is_read 0 and one with 1, so 3 is set.
            userInfo.setUnreadMessages(countUnread(db, TABLE_MESSAGE, USER_ID, userInfo.getId()));
        }
        close();
        return list;
    }

    /**
     * Sets on each group the count of its unread messages, and returns the same list.
     */
    public ArrayList<GroupInfo> getUnreadGroupMessageCount(Context context, ArrayList<GroupInfo> list) {
        SQLiteDatabase db = getReadableDatabase();
        for (GroupInfo groupInfo : list) {
            // Matched on group_id, so unread messages from every sender in the group are counted.
            groupInfo.setUnreadMessages(countUnread(db, TABLE_GROUP_MESSAGE, GROUP_ID, groupInfo.getId()));
        }
        close();
        return list;
    }

    private int countUnread(SQLiteDatabase db, String table, String column, String id) {
        // A list entry with no id gets 0 and no query is run.
        if (id == null) {
            return 0;
        }
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + table + " WHERE " + column + " = ? AND " + IS_READ + " = 0",
                new String[]{id});
        // COUNT(*) returns one row even when nothing matches, giving 0; the moveToFirst check also
        // falls back to 0.
        int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return count;
    }

    /**
     * Stores the group, replacing a stored group of the same id.
     */
    public void addGroup(String groupId, String groupName, String groupIcon, String eventId) {
        ContentValues values = new ContentValues();
        values.put(GROUP_ID, groupId);
        values.put(GROUP_NAME, groupName);
        values.put(GROUP_IMAGE, groupIcon);
        values.put(EVENT_ID, eventId);
        // If a group with this id is stored, SQLite deletes that row and inserts this one, so all
        // four columns take the new values.
        getWritableDatabase().insertWithOnConflict(TABLE_GROUP, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        close();
    }

    public ArrayList<GroupInfo> getGroup() {
        ArrayList<GroupInfo> list = new ArrayList<>();
        // No ORDER BY, so the order is whatever SQLite returns; unreadMessages stays 0 until
        // getUnreadGroupMessageCount sets it.
        Cursor cursor = getReadableDatabase().query(TABLE_GROUP, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            GroupInfo groupInfo = new GroupInfo();
            groupInfo.setId(cursor.getString(cursor.getColumnIndexOrThrow(GROUP_ID)));
            groupInfo.setGroupname(cursor.getString(cursor.getColumnIndexOrThrow(GROUP_NAME)));
            groupInfo.setImage(cursor.getString(cursor.getColumnIndexOrThrow(GROUP_IMAGE)));
            groupInfo.setEventId(cursor.getString(cursor.getColumnIndexOrThrow(EVENT_ID)));
            list.add(groupInfo);
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Stores the member once per group and user; a second call for the same pair updates the row.
     */
    public void addGroupMember(String groupId, String memberType, String userId, String username, String profilePicture) {
        ContentValues values = new ContentValues();
        values.put(GROUP_ID, groupId);
        values.put(USER_ID, userId);
        values.put(MEMBER_TYPE, memberType);
        values.put(USER_NAME, username);
        values.put(USER_IMAGE, profilePicture);
        // On a repeated group and user pair, SQLite's REPLACE deletes the old row and inserts a
        // new one. The member gets a new rowid and, in getGroupMember's rowid order, normally
        // moves to the end.
        getWritableDatabase().insertWithOnConflict(TABLE_GROUP_MEMBER, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        close();
    }

    public ArrayList<GroupMember> getGroupMember(String groupId) {
        ArrayList<GroupMember> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_GROUP_MEMBER, null, GROUP_ID + " = ?",
                new String[]{groupId}, null, null, "rowid ASC");
        while (cursor.moveToNext()) {
            GroupMember member = new GroupMember();
            member.setGroupId(cursor.getString(cursor.getColumnIndexOrThrow(GROUP_ID)));
            member.setUserid(cursor.getString(cursor.getColumnIndexOrThrow(USER_ID)));
            member.setGroupMemberType(cursor.getString(cursor.getColumnIndexOrThrow(MEMBER_TYPE)));
            member.setUserName(cursor.getString(cursor.getColumnIndexOrThrow(USER_NAME)));
            member.setUserImage(cursor.getString(cursor.getColumnIndexOrThrow(USER_IMAGE)));
            list.add(member);
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Finds the group made for the event and leaves its id in Manager.GroupDeleteID ("" when the
     * event has no group here), which the event delete then uses. Returns the same id.
     */
    public String getGroupIDForEvent(String eventId) {
        String groupId = "";
        // An empty id or "0" counts as no event: no query runs and the id stays "".
        if (!TextUtils.isEmpty(eventId) && !eventId.equals("0")) {
            Cursor cursor = getReadableDatabase().query(TABLE_GROUP, new String[]{GROUP_ID}, EVENT_ID + " = ?",
                    new String[]{eventId}, null, null, null);
            // If several groups carry this event id, the first row returned is taken.
            if (cursor.moveToFirst()) {
                groupId = cursor.getString(0);
            }
            cursor.close();
            close();
        }
        Manager.GroupDeleteID = groupId;
        return groupId;
    }

    public void deleteGroup(String groupId) {
        // Removes only the group row; its members stay until deleteGroupMember is called, and its
        // group messages are not touched here.
        getWritableDatabase().delete(TABLE_GROUP, GROUP_ID + " = ?", new String[]{groupId});
        close();
    }

    /**
     * Deletes every member of the group.
     */
    public void deleteGroupMember(String groupId) {
        getWritableDatabase().delete(TABLE_GROUP_MEMBER, GROUP_ID + " = ?", new String[]{groupId});
        close();
    }
}
