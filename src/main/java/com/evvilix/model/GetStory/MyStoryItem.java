/*
 * Maps one story entry from a JSON response through Gson into six String fields, keyed exactly as
 * in StoryItem. The getters and setters read and replace those fields without checks, and toString
 * prints them.
 */
package com.evvilix.model.GetStory;

import com.google.gson.annotations.SerializedName;

public class MyStoryItem{

	@SerializedName("story_type")
	private String storyType;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("user_id")
	private String userId;

	/**
	 * story_video and story_image are separate fields, and nothing ties them to story_type, so
	 * either or both may be null after decoding.
	 */
	@SerializedName("story_video")
	private String storyVideo;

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
		// Prints the fields in declaration order with each value in single quotes; a null field
		// shows as 'null'.
		return 
			"MyStoryItem{" + 
			"story_type = '" + storyType + '\'' + 
			",createdAt = '" + createdAt + '\'' + 
			",user_id = '" + userId + '\'' + 
			",story_video = '" + storyVideo + '\'' + 
			",story_id = '" + storyId + '\'' + 
			",story_image = '" + storyImage + '\'' + 
			"}";
		}
}
