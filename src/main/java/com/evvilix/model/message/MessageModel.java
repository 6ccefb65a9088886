/*
 * Mutable bean for one 1:1 chat message between the local user and a friend, each side with an id,
 * name and image, plus content type, body and location, contact and video fields. Setters store
 * values unchanged and getters return them; nothing is validated or computed. Every field is a
 * String or int, so Java serialization covers them all. With no declared serialVersionUID, any
 * change to the field list changes the computed one, and older serialized copies then fail to
 * read.
 */
package com.evvilix.model.message;

import java.io.Serializable;

/**
 * A 1:1 chat message kept in the local database. messageId is the row id, time is epoch millis as
 * text and isRead is 0 or 1.
 */
public class MessageModel implements Serializable {

    private int messageId;
    private String userId;
    private String userName;
    private String userImage;
    /**
     * The friend fields mirror the user fields; this class records the two parties but no
     * direction of sending.
     */
    private String friendId;
    private String friendName;
    private String friendImage;
    private String type;
    private String message;
    private String time;
    /**
     * setIsRead accepts any int; the 0 or 1 convention depends on callers.
     */
    private int isRead;
    private String lat;
    private String lng;
    private String contactName;
    private String contactNumber;
    /**
     * video is a plain String like the other content fields; the class does not check it against
     * type.
     */
    private String video;

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendImage(String friendImage) {
        this.friendImage = friendImage;
    }

    public String getFriendImage() {
        return friendImage;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLat() {
        return lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLng() {
        return lng;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideo() {
        return video;
    }
}
