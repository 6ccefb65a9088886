package com.evvilix.model.InstagramImages;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the Instagram recent media reply. The images are read by ParseContent, not here.
 */
public class InstagramImagesResponse{

	@SerializedName("pagination")
	private Pagination pagination;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public Pagination getPagination(){
		return pagination;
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
			"InstagramImagesResponse{" + 
			"pagination = '" + pagination + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
