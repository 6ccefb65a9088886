package com.evvilix.database;

import java.io.Serializable;

/**
 * A chat friend row: id, name, picture, status ("activate", "away", "dnd", "invisible") and the
 * count of unread messages from that friend in the local database.
 */
public class UserInfo implements Serializable {

    private String id;
    private String userName;
    private String image;
    private String status;
    private int unreadMessages;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getUnreadMessages() {
        return unreadMessages;
    }

    public void setUnreadMessages(int unreadMessages) {
        this.unreadMessages = unreadMessages;
    }
}
