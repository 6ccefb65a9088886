/*
 * One invited event, held as id, name and image Strings that Gson fills from the event_ keys.
 * There are no setters.
 */
package com.evvilix.model.GetInvitedEvent;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one event the user is invited to.
 */
public class DataItem{

	@SerializedName("event_id")
	private String eventId;

	@SerializedName("event_name")
	private String eventName;

	@SerializedName("event_image")
	private String eventImage;

	/**
	 * The id is text, so compare it with equals when matching events.
	 */
	public String getEventId(){
		return eventId;
	}

	public String getEventName(){
		return eventName;
	}

	public String getEventImage(){
		return eventImage;
	}

	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"event_id = '" + eventId + '\'' + 
			",event_name = '" + eventName + '\'' + 
			",event_image = '" + eventImage + '\'' + 
			"}";
		}
}
