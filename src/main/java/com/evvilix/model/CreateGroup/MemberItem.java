/*
 * Gson fills the four String fields of one member from the keys user_id, username, profile_picture
 * and member_type. There are no setters, so the public API cannot change an instance after
 * decoding.
 */
package com.evvilix.model.CreateGroup;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one member of a new group. member_type is admin or member.
 */
public class MemberItem{

	@SerializedName("user_id")
	private String userId;

	@SerializedName("username")
	private String username;

	@SerializedName("profile_picture")
	private String profilePicture;

	@SerializedName("member_type")
	private String memberType;

	public String getUserId(){
		return userId;
	}

	public String getUsername(){
		return username;
	}

	public String getProfilePicture(){
		return profilePicture;
	}

	/**
	 * Returns the raw role text without any check on its value. Compare it with equals, not ==.
	 */
	public String getMemberType(){
		return memberType;
	}

	@Override
 	public String toString(){
		return 
			"MemberItem{" + 
			"user_id = '" + userId + '\'' + 
			",username = '" + username + '\'' + 
			",profile_picture = '" + profilePicture + '\'' + 
			",member_type = '" + memberType + '\'' + 
			"}";
		}
}
