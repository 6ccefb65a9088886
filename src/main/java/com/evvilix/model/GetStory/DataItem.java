/*
 * One user's entry in the story row: the user's identity fields plus that user's story list, which
 * Gson fills from the story key with StoryItem elements.
 */
package com.evvilix.model.GetStory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one user with stories in the story row.
 */
public class DataItem{

	@SerializedName("user_id")
	private String userId;

	@SerializedName("username")
	private String username;

	@SerializedName("profile_picture")
	private String profilePicture;

	@SerializedName("story")
	private List<StoryItem> story;

	public String getUserId(){
		return userId;
	}

	public String getUsername(){
		return username;
	}

	public String getProfilePicture(){
		return profilePicture;
	}

	/**
	 * Returns the list as decoded. It is null when the story key is absent, and empty when the key
	 * holds an empty array.
	 */
	public List<StoryItem> getStory(){
		return story;
	}

	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"user_id = '" + userId + '\'' + 
			",username = '" + username + '\'' + 
			",profile_picture = '" + profilePicture + '\'' + 
			",story = '" + story + '\'' + 
			"}";
		}
}
