/*
 * Gson fills message and status from the matching JSON keys; with no setters, a reply without
 * "status" reads as false through isStatus.
 */
package com.evvilix.model.getStatus;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the get-status reply.
 */
public class GetStatusResponse{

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
			"GetStatusResponse{" + 
			"message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
