/*
 * Gson model for one subscription record, with each JSON key mapped to a String field by
 * @SerializedName. Dates, purchase time and the subscribe flag are kept as raw strings with no
 * parsing or validation, so callers must interpret their format themselves.
 */
package com.evvilix.model.CheckGoldMember;

import com.google.gson.annotations.SerializedName;

public class Data{

	/**
	 * Kept as the server's text, so comparing or sorting dates needs parsing by the caller. Gson
	 * leaves the field null when the key is absent.
	 */
	@SerializedName("end_date")
	private String endDate;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("subscribe_id")
	private String subscribeId;

	/**
	 * A String rather than a boolean, so any check against it must compare text exactly as the
	 * server sends it.
	 */
	@SerializedName("is_subscribe")
	private String isSubscribe;

	@SerializedName("purchase_time")
	private String purchaseTime;

	@SerializedName("start_date")
	private String startDate;

	public void setEndDate(String endDate){
		this.endDate = endDate;
	}

	public String getEndDate(){
		return endDate;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setSubscribeId(String subscribeId){
		this.subscribeId = subscribeId;
	}

	public String getSubscribeId(){
		return subscribeId;
	}

	public void setIsSubscribe(String isSubscribe){
		this.isSubscribe = isSubscribe;
	}

	public String getIsSubscribe(){
		return isSubscribe;
	}

	public void setPurchaseTime(String purchaseTime){
		this.purchaseTime = purchaseTime;
	}

	public String getPurchaseTime(){
		return purchaseTime;
	}

	public void setStartDate(String startDate){
		this.startDate = startDate;
	}

	public String getStartDate(){
		return startDate;
	}

	@Override
 	public String toString(){
		// Prints fields under their JSON key names rather than the Java names, making logged
		// output match the server payload.
		return 
			"Data{" + 
			"end_date = '" + endDate + '\'' + 
			",createdAt = '" + createdAt + '\'' + 
			",user_id = '" + userId + '\'' + 
			",subscribe_id = '" + subscribeId + '\'' + 
			",is_subscribe = '" + isSubscribe + '\'' + 
			",purchase_time = '" + purchaseTime + '\'' + 
			",start_date = '" + startDate + '\'' + 
			"}";
		}
}
