/*
 * Wraps this package's sub-category rows under data, with message and status. Gson leaves data
 * null when its key is absent and status false, so check both before reading rows.
 */
package com.evvilix.model.GetSubCategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the sub-categories of a category.
 */
public class GetSubCategoryResponse{

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<DataItem> getData(){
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
			"GetSubCategoryResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
