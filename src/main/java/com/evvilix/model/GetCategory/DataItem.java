/*
 * One category's id, name and image, each kept as the String the server sent. There are no
 * setters, so Gson sets the fields by reflection from the category_ keys.
 */
package com.evvilix.model.GetCategory;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one category.
 */
public class DataItem{

	@SerializedName("category_id")
	private String categoryId;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("category_image")
	private String categoryImage;

	public String getCategoryId(){
		return categoryId;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public String getCategoryImage(){
		return categoryImage;
	}

	@Override
 	public String toString(){
		// Prints all three fields, showing a missing one as null.
		return 
			"DataItem{" + 
			"category_id = '" + categoryId + '\'' + 
			",category_name = '" + categoryName + '\'' + 
			",category_image = '" + categoryImage + '\'' + 
			"}";
		}
}
