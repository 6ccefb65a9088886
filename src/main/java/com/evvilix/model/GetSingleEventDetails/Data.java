/*
 * Holds one event record decoded from JSON by Gson. Each @SerializedName key fills the private
 * field beside it, and the invite_event_user array becomes a list of InviteEventUserItem objects.
 * Every scalar value, including coordinates, counts and dates, is kept as a String, so parsing and
 * validation fall to the code that reads it. The getters and setters read and replace fields
 * without checks, and toString renders the whole record for debugging.
 */
package com.evvilix.model.GetSingleEventDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	/**
	 * A key missing from the JSON leaves its field null, because Gson only writes fields whose
	 * keys appear; the same holds for every field below.
	 */
	@SerializedName("age_group")
	private String ageGroup;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("event_date")
	private String eventDate;

	@SerializedName("event_description")
	private String eventDescription;

	@SerializedName("event_gender")
	private String eventGender;

	@SerializedName("event_id")
	private String eventId;

	/**
	 * Latitude and longitude arrive as text, and Gson turns a JSON number into its string form, so
	 * 12.5 is stored as "12.5" and must be parsed before any numeric use.
	 */
	@SerializedName("event_lat")
	private String eventLat;

	@SerializedName("event_location")
	private String eventLocation;

	@SerializedName("event_long")
	private String eventLong;

	@SerializedName("event_name")
	private String eventName;

	@SerializedName("event_time")
	private String eventTime;

	@SerializedName("event_type")
	private String eventType;

	@SerializedName("interest")
	private String interest;

	/**
	 * Stays null rather than empty when the key is missing, so code iterating it must check for
	 * null first.
	 */
	@SerializedName("invite_event_user")
	private List<InviteEventUserItem> inviteEventUser;

	@SerializedName("limit")
	private String limit;

	@SerializedName("participants")
	private String participants;

	@SerializedName("user_id")
	private String userId;

	public void setEventLocation(String eventLocation){
		this.eventLocation = eventLocation;
	}

	public String getEventLocation(){
		return eventLocation;
	}

	public void setAgeGroup(String ageGroup){
		this.ageGroup = ageGroup;
	}

	public String getAgeGroup(){
		return ageGroup;
	}

	public void setEventGender(String eventGender){
		this.eventGender = eventGender;
	}

	public String getEventGender(){
		return eventGender;
	}

	public void setEventDescription(String eventDescription){
		this.eventDescription = eventDescription;
	}

	public String getEventDescription(){
		return eventDescription;
	}

	public void setEventLong(String eventLong){
		this.eventLong = eventLong;
	}

	public String getEventLong(){
		return eventLong;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	/**
	 * Stores the caller's list reference as is, and the getter returns that same object, so a
	 * change made through either side is seen by both.
	 */
	public void setInviteEventUser(List<InviteEventUserItem> inviteEventUser){
		this.inviteEventUser = inviteEventUser;
	}

	public List<InviteEventUserItem> getInviteEventUser(){
		return inviteEventUser;
	}

	public void setEventId(String eventId){
		this.eventId = eventId;
	}

	public String getEventId(){
		return eventId;
	}

	public void setEventType(String eventType){
		this.eventType = eventType;
	}

	public String getEventType(){
		return eventType;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setInterest(String interest){
		this.interest = interest;
	}

	public String getInterest(){
		return interest;
	}

	public void setEventDate(String eventDate){
		this.eventDate = eventDate;
	}

	public String getEventDate(){
		return eventDate;
	}

	public void setLimit(String limit){
		this.limit = limit;
	}

	public String getLimit(){
		return limit;
	}

	public void setEventName(String eventName){
		this.eventName = eventName;
	}

	public String getEventName(){
		return eventName;
	}

	public void setEventLat(String eventLat){
		this.eventLat = eventLat;
	}

	public String getEventLat(){
		return eventLat;
	}

	public void setEventTime(String eventTime){
		this.eventTime = eventTime;
	}

	public String getEventTime(){
		return eventTime;
	}

	public void setParticipants(String participants){
		this.participants = participants;
	}

	public String getParticipants(){
		return participants;
	}

	@Override
 	public String toString(){
		// Prints each field as key = 'value' in setter order, not declaration order; a null field
		// shows as 'null', and the invite list goes through List.toString, giving
		// invite_event_user = '[]' for an empty list.
		return 
			"Data{" + 
			"event_location = '" + eventLocation + '\'' + 
			",age_group = '" + ageGroup + '\'' + 
			",event_gender = '" + eventGender + '\'' + 
			",event_description = '" + eventDescription + '\'' + 
			",event_long = '" + eventLong + '\'' + 
			",createdAt = '" + createdAt + '\'' + 
			",invite_event_user = '" + inviteEventUser + '\'' + 
			",event_id = '" + eventId + '\'' + 
			",event_type = '" + eventType + '\'' + 
			",user_id = '" + userId + '\'' + 
			",interest = '" + interest + '\'' + 
			",event_date = '" + eventDate + '\'' + 
			",limit = '" + limit + '\'' + 
			",event_name = '" + eventName + '\'' + 
			",event_lat = '" + eventLat + '\'' + 
			",event_time = '" + eventTime + '\'' + 
			",participants = '" + participants + '\'' + 
			"}";
		}
}
