/*
 * Holds one event record decoded by Gson, mixing String fields with three lists of EventImageItem,
 * InviteEventItem and InterestingCategoryItem. Gson fills each field from the JSON key named in
 * its @SerializedName annotation and builds list elements of the declared generic type, so each
 * element class must fit the nested JSON objects. A key absent from the JSON leaves its field
 * null, lists included, so callers must check before iterating, while an empty JSON array gives an
 * empty list instead. The accessors only assign and return, and toString nests each list item's
 * own toString output.
 */
package com.evvilix.model.GetEvent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("event_location")
	private String eventLocation;

	@SerializedName("age_group")
	private String ageGroup;

	@SerializedName("event_gender")
	private String eventGender;

	@SerializedName("event_description")
	private String eventDescription;

	@SerializedName("event_long")
	private String eventLong;

	/**
	 * A null here means the key was missing, while an empty list means the JSON held []. Code that
	 * treats both as having no images must test for null first.
	 */
	@SerializedName("event_image")
	private List<EventImageItem> eventImage;

	/**
	 * Elements are decoded as InviteEventItem, so that class's annotated keys decide which values
	 * of each nested object are kept, and Gson drops any others.
	 */
	@SerializedName("invite_event")
	private List<InviteEventItem> inviteEvent;

	@SerializedName("profile_picture")
	private String profilePicture;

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

	/**
	 * Date and time are two separate strings, and nothing here combines or checks them, so
	 * building a timestamp means parsing both.
	 */
	@SerializedName("event_date")
	private String eventDate;

	/**
	 * Each element becomes one InterestingCategoryItem that carries its own event_id, so items can
	 * be matched back to this record's eventId.
	 */
	@SerializedName("interesting_category")
	private List<InterestingCategoryItem> interestingCategory;

	/**
	 * This is text, not a number, like participants below, so comparisons need parsing first:
	 * Integer.parseInt("10") is greater than Integer.parseInt("9"), but "10".compareTo("9") is
	 * negative.
	 */
	@SerializedName("limit")
	private String limit;

	@SerializedName("event_name")
	private String eventName;

	@SerializedName("event_lat")
	private String eventLat;

	@SerializedName("event_time")
	private String eventTime;

	@SerializedName("participants")
	private String participants;

	@SerializedName("username")
	private String username;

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

	/**
	 * Stores the list reference as given without copying it, so later changes to the caller's list
	 * show up through getEventImage.
	 */
	public void setEventImage(List<EventImageItem> eventImage){
		this.eventImage = eventImage;
	}

	public List<EventImageItem> getEventImage(){
		return eventImage;
	}

	public void setInviteEvent(List<InviteEventItem> inviteEvent){
		this.inviteEvent = inviteEvent;
	}

	public List<InviteEventItem> getInviteEvent(){
		return inviteEvent;
	}

	public void setProfilePicture(String profilePicture){
		this.profilePicture = profilePicture;
	}

	public String getProfilePicture(){
		return profilePicture;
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

	public void setInterestingCategory(List<InterestingCategoryItem> interestingCategory){
		this.interestingCategory = interestingCategory;
	}

	public List<InterestingCategoryItem> getInterestingCategory(){
		return interestingCategory;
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

	public void setUsername(String username){
		this.username = username;
	}

	public String getUsername(){
		return username;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Lists are embedded through List.toString inside quotes, so each item's own toString appears,
	 * e.g. event_image = '[EventImageItem{...}]', and a null list prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"Data{" + 
			"event_location = '" + eventLocation + '\'' + 
			",age_group = '" + ageGroup + '\'' + 
			",event_gender = '" + eventGender + '\'' + 
			",event_description = '" + eventDescription + '\'' + 
			",event_long = '" + eventLong + '\'' + 
			",event_image = '" + eventImage + '\'' + 
			",invite_event = '" + inviteEvent + '\'' + 
			",profile_picture = '" + profilePicture + '\'' + 
			",createdAt = '" + createdAt + '\'' + 
			",event_id = '" + eventId + '\'' + 
			",event_type = '" + eventType + '\'' + 
			",user_id = '" + userId + '\'' + 
			",interest = '" + interest + '\'' + 
			",event_date = '" + eventDate + '\'' + 
			",interesting_category = '" + interestingCategory + '\'' + 
			",limit = '" + limit + '\'' + 
			",event_name = '" + eventName + '\'' + 
			",event_lat = '" + eventLat + '\'' + 
			",event_time = '" + eventTime + '\'' + 
			",participants = '" + participants + '\'' + 
			",username = '" + username + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
