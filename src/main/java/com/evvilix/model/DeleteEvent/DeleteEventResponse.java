/*
 * Gson reads only message and status from the delete-event reply and skips any other key. A
 * missing status stays false.
 */
package com.evvilix.model.DeleteEvent;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the delete-event reply.
 */
public class DeleteEventResponse{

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
			"DeleteEventResponse{" + 
			"message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
