package com.pririto.inapppurchasewrapper.utils;

/**
 * The response code and message of a billing operation, as carried by IabException.
 */
public class IabResult {
    int mResponse;
    String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public int getResponse() {
        return mResponse;
    }

    public String getMessage() {
        return mMessage;
    }
}
