/*
 * Carries one event record as Gson decodes it from JSON, mapping each annotated key such as
 * event_date or event_lat onto a String field. Every value, including the coordinates, limit and
 * participants, stays text: Gson's String handling also accepts a JSON number, so "limit": 20
 * becomes "20" and 20.5 becomes "20.5", and any arithmetic needs the caller to parse it. Keys
 * absent from the response leave their field null, and the getter and setter pairs only read and
 * write the fields, with no checks.
 */
package com.evvilix.model.GetMyEvent;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	/**
	 * With default settings Gson leaves null fields out when writing JSON, so a record built
	 * through setters without eventLocation set serializes with no event_location key at all.
	 */
	@SerializedName("event_location")
	private String eventLocation;

	@SerializedName("age_group")
	private String ageGroup;

	@SerializedName("participants")
	private String participants;

	@SerializedName("event_gender")
	private String eventGender;

	@SerializedName("event_description")
	private String eventDescription;

	/**
	 * Longitude is kept exactly as received; an empty or non-numeric value passes through
	 * unchanged, so Double.parseDouble on it can throw NumberFormatException.
	 */
	@SerializedName("event_long")
	private String eventLong;

	@SerializedName("event_image")
	private String eventImage;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("event_id")
	private String eventId;

	@SerializedName("event_type")
	private String eventType;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("interest")
	private String interest;

	@SerializedName("event_date")
	private String eventDate;

	/**
	 * Stored separately from participants; nothing here compares the two or checks that either
	 * holds a number.
	 */
	@SerializedName("limit")
	private String limit;

	@SerializedName("event_name")
	private String eventName;

	@SerializedName("event_time")
	private String eventTime;

	@SerializedName("event_lat")
	private String eventLat;

	@SerializedName("status")
	private String status;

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

	public void setEventImage(String eventImage){
		this.eventImage = eventImage;
	}

	public String getEventImage(){
		return eventImage;
	}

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

	/**
	 * Stores the string as given; no count is derived from it or validated.
	 */
	public void setParticipants(String participants){
		this.participants = participants;
	}

	public String getParticipants(){
		return participants;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		// Prints all eighteen fields under their JSON key names, but in an order unlike the
		// declarations, with event_lat before event_time; a null field appears as 'null'.
		return 
			"DataItem{" + 
			"event_location = '" + eventLocation + '\'' + 
			",age_group = '" + ageGroup + '\'' + 
			",event_gender = '" + eventGender + '\'' + 
			",event_description = '" + eventDescription + '\'' + 
			",event_long = '" + eventLong + '\'' + 
			",event_image = '" + eventImage + '\'' + 
			",createdAt = '" + createdAt + '\'' +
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
			",status = '" + status + '\'' + 
			"}";
		}
}
