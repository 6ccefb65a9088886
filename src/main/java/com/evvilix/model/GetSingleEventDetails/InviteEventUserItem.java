/*
 * Gson fills one invited user's id, name, picture and event status from the reply keys. All four
 * are Strings, and there are no setters.
 */
package com.evvilix.model.GetSingleEventDetails;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one invited user of an event. event_status is Pending, Going or NotGoing.
 */
public class InviteEventUserItem{

	@SerializedName("user_id")
	private String userId;

	@SerializedName("username")
	private String username;

	@SerializedName("profile_picture")
	private String profilePicture;

	/**
	 * The status is free text, not an enum, so a comparison must use equals with the exact
	 * spelling and allow for null when the key is missing.
	 */
	@SerializedName("event_status")
	private String eventStatus;

	public String getUserId(){
		return userId;
	}

	public String getUsername(){
		return username;
	}

	public String getProfilePicture(){
		return profilePicture;
	}

	public String getEventStatus(){
		return eventStatus;
	}

	@Override
 	public String toString(){
		return 
			"InviteEventUserItem{" + 
			"user_id = '" + userId + '\'' + 
			",username = '" + username + '\'' + 
			",profile_picture = '" + profilePicture + '\'' + 
			",event_status = '" + eventStatus + '\'' + 
			"}";
		}
}
