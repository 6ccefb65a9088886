/*
 * Holds a user's settings record as Gson reads it from JSON, binding eight keys such as min_age,
 * max_age, distance and looking_for to String fields. Values pass through the accessors without
 * validation, and toString prints all eight under their JSON names.
 */
package com.evvilix.model.GetSettings;

import com.google.gson.annotations.SerializedName;

public class Data{

	/**
	 * min_age and max_age are separate strings with no check that the minimum is below the
	 * maximum; comparing "9" with "18" as text orders them wrongly, so parse both before
	 * comparing.
	 */
	@SerializedName("max_age")
	private String maxAge;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("distance")
	private String distance;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("looking_for")
	private String lookingFor;

	/**
	 * Uses the same key as the profile's hide_location but is a separate field in a separate
	 * class; setting one does not change the other.
	 */
	@SerializedName("hide_location")
    private String hideLocation;

	@SerializedName("min_age")
	private String minAge;

	@SerializedName("setting_id")
	private String settingId;

	public void setMaxAge(String maxAge){
		this.maxAge = maxAge;
	}

	public String getMaxAge(){
		return maxAge;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setDistance(String distance){
		this.distance = distance;
	}

	public String getDistance(){
		return distance;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setLookingFor(String lookingFor){
		this.lookingFor = lookingFor;
	}

	public String getLookingFor(){
		return lookingFor;
	}

	public void setHideLocation(String hideLocation){
		this.hideLocation = hideLocation;
	}

	public String getHideLocation(){
		return hideLocation;
	}

	public void setMinAge(String minAge){
		this.minAge = minAge;
	}

	public String getMinAge(){
		return minAge;
	}

	public void setSettingId(String settingId){
		this.settingId = settingId;
	}

	public String getSettingId(){
		return settingId;
	}

	@Override
 	public String toString(){
		return 
			"Data{" + 
			"max_age = '" + maxAge + '\'' + 
			",createdAt = '" + createdAt + '\'' + 
			",distance = '" + distance + '\'' + 
			",user_id = '" + userId + '\'' + 
			",looking_for = '" + lookingFor + '\'' + 
			",hide_location = '" + hideLocation + '\'' + 
			",min_age = '" + minAge + '\'' + 
			",setting_id = '" + settingId + '\'' + 
			"}";
		}
}
