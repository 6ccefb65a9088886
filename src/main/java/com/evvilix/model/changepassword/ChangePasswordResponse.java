/*
 * Holds the server's text and success flag after Gson maps the "message" and "status" keys; no
 * other code can set them.
 */
package com.evvilix.model.changepassword;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the change-password reply.
 */
public class ChangePasswordResponse{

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
	 * If the reply has no "status" key, the primitive stays false and prints as status = 'false'.
	 */
	@Override
 	public String toString(){
		return 
			"ChangePasswordResponse{" + 
			"message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
