/*
 * Gson decodes two lists from one reply: data into this package's DataItem rows and my_story into
 * MyStoryItem rows, alongside message and status.
 */
package com.evvilix.model.GetStory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the story row: other users' stories in data, the user's own in my_story.
 */
public class GetStoryResponse{

	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * Each key is read on its own, so my_story can be null while data is set, or the reverse.
	 */
	@SerializedName("my_story")
	private List<MyStoryItem> myStory;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<DataItem> getData(){
		return data;
	}

	public List<MyStoryItem> getMyStory(){
		return myStory;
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
			"GetStoryResponse{" + 
			"data = '" + data + '\'' + 
			",my_story = '" + myStory + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
