/*
 * Holds one element of the event_image array in the event record, decoded by Gson through
 * @SerializedName keys into String fields that stay null when a key is absent. Its own event_id
 * lets it be matched to the enclosing event. The accessors only assign and return, and toString
 * prints the values under their JSON keys.
 */
package com.evvilix.model.GetEvent;

import com.google.gson.annotations.SerializedName;

public class EventImageItem{

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("event_id")
	private String eventId;

	@SerializedName("event_image_id")
	private String eventImageId;

	@SerializedName("event_image")
	private String eventImage;

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setEventId(String eventId){
		this.eventId = eventId;
	}

	public String getEventId(){
		return eventId;
	}

	public void setEventImageId(String eventImageId){
		this.eventImageId = eventImageId;
	}

	public String getEventImageId(){
		return eventImageId;
	}

	public void setEventImage(String eventImage){
		this.eventImage = eventImage;
	}

	public String getEventImage(){
		return eventImage;
	}

	@Override
 	public String toString(){
		return 
			"EventImageItem{" + 
			"createdAt = '" + createdAt + '\'' + 
			",event_id = '" + eventId + '\'' + 
			",event_image_id = '" + eventImageId + '\'' + 
			",event_image = '" + eventImage + '\'' + 
			"}";
		}
}
