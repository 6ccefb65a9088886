/*
 * Holds a user profile mapped by Gson from the JSON keys named in each @SerializedName, with one
 * setter and getter per field and a toString for logging. All values are Strings, including age,
 * date of birth, coordinates and the hide_location and status values. Numeric, date and boolean
 * meaning is left to the reader. A key missing from the JSON leaves its field null. Several
 * external account ids (Google, Facebook, Instagram, Twitter, Spotify) sit side by side with
 * login_type, and nothing here ties one to another.
 */
package com.evvilix.model.SignUp;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("country")
	private String country;

	/**
	 * Each external account id is its own field, so one profile can carry several at once without
	 * any of them overwriting another.
	 */
	@SerializedName("google_id")
	private String googleId;

	@SerializedName("gender")
	private String gender;

	@SerializedName("login_type")
	private String loginType;

	@SerializedName("city")
	private String city;

	/**
	 * Date of birth and age are stored independently; nothing in this class derives one from the
	 * other, so they can disagree if only one is set.
	 */
	@SerializedName("date_of_birth")
	private String dateOfBirth;

	@SerializedName("spotify_id")
	private String spotifyId;

	@SerializedName("latitude")
	private String latitude;

	@SerializedName("about")
	private String about;

	/**
	 * hide_location is plain text, not a boolean. Setting it does not clear latitude or longitude,
	 * which this class keeps regardless.
	 */
	@SerializedName("hide_location")
	private String hideLocation;

	@SerializedName("profile_picture")
	private String profilePicture;

	@SerializedName("facebook_id")
	private String facebookId;

	@SerializedName("instagram_id")
	private String instagramId;

	/**
	 * createdAt is the only camelCase key here, and Gson matches names case-sensitively, so the
	 * annotation must stay as written.
	 */
	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("modified")
	private String modified;

	@SerializedName("want_to_meet")
	private String wantToMeet;

	@SerializedName("fullname")
	private String fullname;

	@SerializedName("twitter_id")
	private String twitterId;

	@SerializedName("email")
	private String email;

	/**
	 * Age is a String, so sorting or comparing ages needs an explicit parse, and non-numeric text
	 * would fail at that point.
	 */
	@SerializedName("age")
	private String age;

	@SerializedName("username")
	private String username;

	@SerializedName("longitude")
	private String longitude;

	/**
	 * status is raw text; this class places no limit on which values it may hold.
	 */
	@SerializedName("status")
	private String status;

	public void setCountry(String country){
		this.country = country;
	}

	public String getCountry(){
		return country;
	}

	public void setGoogleId(String googleId){
		this.googleId = googleId;
	}

	public String getGoogleId(){
		return googleId;
	}

	public void setGender(String gender){
		this.gender = gender;
	}

	public String getGender(){
		return gender;
	}

	public void setLoginType(String loginType){
		this.loginType = loginType;
	}

	public String getLoginType(){
		return loginType;
	}

	public void setCity(String city){
		this.city = city;
	}

	public String getCity(){
		return city;
	}

	public void setDateOfBirth(String dateOfBirth){
		this.dateOfBirth = dateOfBirth;
	}

	public String getDateOfBirth(){
		return dateOfBirth;
	}

	public void setSpotifyId(String spotifyId){
		this.spotifyId = spotifyId;
	}

	public String getSpotifyId(){
		return spotifyId;
	}

	public void setLatitude(String latitude){
		this.latitude = latitude;
	}

	public String getLatitude(){
		return latitude;
	}

	public void setAbout(String about){
		this.about = about;
	}

	public String getAbout(){
		return about;
	}

	public void setHideLocation(String hideLocation){
		this.hideLocation = hideLocation;
	}

	public String getHideLocation(){
		return hideLocation;
	}

	public void setProfilePicture(String profilePicture){
		this.profilePicture = profilePicture;
	}

	public String getProfilePicture(){
		return profilePicture;
	}

	public void setFacebookId(String facebookId){
		this.facebookId = facebookId;
	}

	public String getFacebookId(){
		return facebookId;
	}

	public void setInstagramId(String instagramId){
		this.instagramId = instagramId;
	}

	public String getInstagramId(){
		return instagramId;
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

	public void setModified(String modified){
		this.modified = modified;
	}

	public String getModified(){
		return modified;
	}

	public void setWantToMeet(String wantToMeet){
		this.wantToMeet = wantToMeet;
	}

	public String getWantToMeet(){
		return wantToMeet;
	}

	public void setFullname(String fullname){
		this.fullname = fullname;
	}

	public String getFullname(){
		return fullname;
	}

	public void setTwitterId(String twitterId){
		this.twitterId = twitterId;
	}

	public String getTwitterId(){
		return twitterId;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setAge(String age){
		this.age = age;
	}

	public String getAge(){
		return age;
	}

	public void setUsername(String username){
		this.username = username;
	}

	public String getUsername(){
		return username;
	}

	public void setLongitude(String longitude){
		this.longitude = longitude;
	}

	public String getLongitude(){
		return longitude;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		// Prints every field in declaration order, labelled with its JSON key and wrapped in
		// single quotes. Email, ids and coordinates are included, so logging this object writes
		// them out in full.
		return 
			"Data{" + 
			"country = '" + country + '\'' + 
			",google_id = '" + googleId + '\'' + 
			",gender = '" + gender + '\'' + 
			",login_type = '" + loginType + '\'' + 
			",city = '" + city + '\'' + 
			",date_of_birth = '" + dateOfBirth + '\'' + 
			",spotify_id = '" + spotifyId + '\'' + 
			",latitude = '" + latitude + '\'' + 
			",about = '" + about + '\'' + 
			",hide_location = '" + hideLocation + '\'' + 
			",profile_picture = '" + profilePicture + '\'' + 
			",facebook_id = '" + facebookId + '\'' + 
			",instagram_id = '" + instagramId + '\'' + 
			",createdAt = '" + createdAt + '\'' + 
			",user_id = '" + userId + '\'' + 
			",modified = '" + modified + '\'' + 
			",want_to_meet = '" + wantToMeet + '\'' + 
			",fullname = '" + fullname + '\'' + 
			",twitter_id = '" + twitterId + '\'' + 
			",email = '" + email + '\'' + 
			",age = '" + age + '\'' + 
			",username = '" + username + '\'' + 
			",longitude = '" + longitude + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
