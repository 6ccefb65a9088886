/*
 * Gson fills message and status from the matching JSON keys; with no setters, these fields take
 * values only from deserialization.
 */
package com.evvilix.model.UserStatus;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the user-status reply.
 */
public class UserStatusResponse{

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}

	/**
	 * Debug text that quotes the boolean too, e.g. status = 'true'.
	 */
	@Override
 	public String toString(){
		return 
			"UserStatusResponse{" + 
			"message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
