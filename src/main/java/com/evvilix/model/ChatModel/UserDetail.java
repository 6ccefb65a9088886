/*
 * Plain mutable holder for the other party's id, username and two picture strings. Its fields are
 * all Strings, so Java serialization copies each of them when the object is serialized.
 */
package com.evvilix.model.ChatModel;

import java.io.Serializable;

/**
 * The other party of a 1:1 chat, passed to the chat screen as the "userinfo" extra.
 */
public class UserDetail implements Serializable {

    private String id;
    private String username;
    private String image;
    /**
     * profilePicture is read and written only through setProfile_picture and getProfile_picture,
     * whose underscore names differ from the field's name.
     */
    private String profilePicture;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setProfile_picture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getProfile_picture() {
        return profilePicture;
    }
}
