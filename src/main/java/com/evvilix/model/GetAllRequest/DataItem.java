/*
 * Holds one user row decoded by Gson, with every server value kept as a String. It also has a
 * local selected flag that is read and written through isSelected and setSelected.
 */
package com.evvilix.model.GetAllRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one user row of the friend, request, search and group member lists. selected is
 * a client-side flag with no JSON key.
 */
public class DataItem{

	@SerializedName("user_id")
	private String userId;

	@SerializedName("username")
	private String username;

	@SerializedName("fullname")
	private String fullname;

	@SerializedName("profile_picture")
	private String profilePicture;

	/**
	 * mutual_friends arrives as a String, not a number, so a count must be parsed before any
	 * arithmetic.
	 */
	@SerializedName("mutual_friends")
	private String mutualFriends;

	@SerializedName("current_status")
	private String currentStatus;

	@SerializedName("member_type")
	private String memberType;

	private boolean selected;

	public String getUserId(){
		return userId;
	}

	public String getUsername(){
		return username;
	}

	/**
	 * The lower-case getfullname breaks the naming pattern of the other getters, so callers must
	 * use this exact spelling.
	 */
	public String getfullname(){
		return fullname;
	}

	public String getProfilePicture(){
		return profilePicture;
	}

	public String getMutualFriends(){
		return mutualFriends;
	}

	public String getCurrentStatus(){
		return currentStatus;
	}

	public String getMemberType(){
		return memberType;
	}

	public void setSelected(boolean selected){
		this.selected = selected;
	}

	public boolean isSelected(){
		return selected;
	}

	@Override
 	public String toString(){
		// selected is left out of the printed text.
		return 
			"DataItem{" + 
			"user_id = '" + userId + '\'' + 
			",username = '" + username + '\'' + 
			",fullname = '" + fullname + '\'' + 
			",profile_picture = '" + profilePicture + '\'' + 
			",mutual_friends = '" + mutualFriends + '\'' + 
			",current_status = '" + currentStatus + '\'' + 
			",member_type = '" + memberType + '\'' + 
			"}";
		}
}
