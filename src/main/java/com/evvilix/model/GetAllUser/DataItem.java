/*
 * Holds one user row as Gson decodes it. Only status has a setter, so it can be changed in place
 * after decoding while the other four fields stay as sent.
 */
package com.evvilix.model.GetAllUser;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one user of the all-user, filter-user and friend lists. status is the friend
 * status as text.
 */
public class DataItem{

	@SerializedName("user_id")
	private String userId;

	@SerializedName("username")
	private String username;

	@SerializedName("profile_picture")
	private String profilePicture;

	/**
	 * gender keeps whatever text the server sends; nothing here checks its value.
	 */
	@SerializedName("gender")
	private String gender;

	/**
	 * This status is a String field of the row and is separate from the boolean status of the
	 * enclosing reply, even though both use the same key name.
	 */
	@SerializedName("status")
	private String status;

	public String getUserId(){
		return userId;
	}

	public String getUsername(){
		return username;
	}

	public String getProfilePicture(){
		return profilePicture;
	}

	public String getGender(){
		return gender;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"user_id = '" + userId + '\'' + 
			",username = '" + username + '\'' + 
			",profile_picture = '" + profilePicture + '\'' + 
			",gender = '" + gender + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
