/*
 * Decodes message and status only; any other key in the upload-story reply is skipped. A missing
 * status stays false.
 */
package com.evvilix.model.UploadStory;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the upload-story reply.
 */
public class UploadStoryResponse{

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
			"UploadStoryResponse{" + 
			"message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
