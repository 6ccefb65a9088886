/*
 * Decodes a single profile object under data, along with message and status. data stays null when
 * its key is missing, so a caller must check status and null first.
 */
package com.evvilix.model.GetProfile;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for another user's profile.
 */
public class GetProfileResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public Data getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"GetProfileResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
