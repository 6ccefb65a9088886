/*
 * Checked exception wrapping an IabResult; the int-and-message constructors build the result
 * first, and every constructor ends here so the result's message becomes the exception message.
 */
package com.pririto.inapppurchasewrapper.utils;

public class IabException extends Exception {
    IabResult mResult;

    public IabException(IabResult result) {
        this(result, null);
    }

    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }

    public IabException(IabResult result, Exception cause) {
        // A null result fails here, since its message is read first.
        super(result.getMessage(), cause);
        mResult = result;
    }

    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    //Get Result
    public IabResult getResult() {
        return this.mResult;
    }
}
