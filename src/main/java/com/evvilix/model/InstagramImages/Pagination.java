/*
 * Has no fields, so Gson ignores every key of a pagination object.
 */
package com.evvilix.model.InstagramImages;

public class Pagination{

	@Override
 	public String toString(){
		return 
			"Pagination{" + 
			"}";
		}
}
