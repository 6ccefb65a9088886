/*
 * Decodes message and status only. A missing status key leaves it false, which reads the same as a
 * reply that reports failure.
 */
package com.evvilix.model.ExitGroup;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the exit-group and remove-member reply.
 */
public class ExitGroupResponse{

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
			"ExitGroupResponse{" + 
			"message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
