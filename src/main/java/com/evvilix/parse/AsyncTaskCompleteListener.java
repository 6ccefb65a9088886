package com.evvilix.parse;

/**
 *  This interface is used to deliver an api response to the caller
 * <p/>
 *
 */

public interface AsyncTaskCompleteListener {

    /**
     * Method for get response from api and service code
     *
     * @param response
     * @param serviceCode
     */

    void onTaskCompleted(String response, int serviceCode);
}
