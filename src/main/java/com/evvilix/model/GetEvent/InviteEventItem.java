/*
 * Pairs an invited user's id with that user's event status text. Both come from Gson as Strings
 * and stay null if their keys are missing.
 */
package com.evvilix.model.GetEvent;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one invite of an event.
 */
public class InviteEventItem{

	@SerializedName("user_id")
	private String userId;

	@SerializedName("event_status")
	private String eventStatus;

	public String getUserId(){
		return userId;
	}

	public String getEventStatus(){
		return eventStatus;
	}

	@Override
 	public String toString(){
		return 
			"InviteEventItem{" + 
			"user_id = '" + userId + '\'' + 
			",event_status = '" + eventStatus + '\'' + 
			"}";
		}
}
