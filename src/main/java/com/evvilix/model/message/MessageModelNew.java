/*
 * Holder for a chat message being composed: callers fill it through setters, and type is the only
 * field with a getter. Unlike MessageModel it has no row id, friend name or location fields and is
 * not Serializable.
 */
package com.evvilix.model.message;

/**
 * A 1:1 chat message built on the chat screen.
 */
public class MessageModelNew {

    private String userId;
    private String friendId;
    private String userImage;
    private String userName;
    /**
     * isRead is an int set by the caller; no range is enforced.
     */
    private int isRead;
    private String time;
    private String type;
    private String message;
    private String video;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setTime(String time) {
        this.time = time;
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

    public void setVideo(String video) {
        this.video = video;
    }
}
