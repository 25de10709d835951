// Stand-in for the ad network's SDK: an ad error and its message.
package com.facebook.ads;

public class AdError {

    private final String errorMessage;

    /**
     * Takes only a message, while the SDK's AdError also has an error code.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
