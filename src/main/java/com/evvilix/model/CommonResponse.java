package com.evvilix.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the plain status and message reply that many endpoints share. It has no data
 * field, so Gson skips any data key.
 */
public class CommonResponse{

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

	@Override
 	public String toString(){
		return 
			"CommonResponse{" + 
			"message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
