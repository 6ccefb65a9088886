/*
 * Gson reads only message and status from the subscribe reply and ignores any other key. A missing
 * status stays false, the same as a reported failure.
 */
package com.evvilix.model.SubscribeGoldMember;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the subscribe reply.
 */
public class SubscribeGoldMemberResponse{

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
			"SubscribeGoldMemberResponse{" + 
			"message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
