/*
 * Decodes a single story from JSON through Gson into six String fields, using the same keys as
 * MyStoryItem, exposed through plain accessors and printed by toString.
 */
package com.evvilix.model.GetStory;

import com.google.gson.annotations.SerializedName;

public class StoryItem{

	/**
	 * Kept as raw text with no set of allowed values checked here, so any comparison against known
	 * types is up to the reader.
	 */
	@SerializedName("story_type")
	private String storyType;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("story_video")
	private String storyVideo;

	/**
	 * Like every field here, it is left null when the key is missing, and a numeric id is stored
	 * in its string form, so 7 becomes "7".
	 */
	@SerializedName("story_id")
	private String storyId;

	@SerializedName("story_image")
	private String storyImage;

	public void setStoryType(String storyType){
		this.storyType = storyType;
	}

	public String getStoryType(){
		return storyType;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setStoryVideo(String storyVideo){
		this.storyVideo = storyVideo;
	}

	public String getStoryVideo(){
		return storyVideo;
	}

	public void setStoryId(String storyId){
		this.storyId = storyId;
	}

	public String getStoryId(){
		return storyId;
	}

	public void setStoryImage(String storyImage){
		this.storyImage = storyImage;
	}

	public String getStoryImage(){
		return storyImage;
	}

	@Override
 	public String toString(){
		return 
			"StoryItem{" + 
			"story_type = '" + storyType + '\'' + 
			",createdAt = '" + createdAt + '\'' + 
			",user_id = '" + userId + '\'' + 
			",story_video = '" + storyVideo + '\'' + 
			",story_id = '" + storyId + '\'' + 
			",story_image = '" + storyImage + '\'' + 
			"}";
		}
}
