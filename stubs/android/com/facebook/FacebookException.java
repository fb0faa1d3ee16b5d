// Stand-in for the Facebook SDK (facebook-core): the SDK's error type.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
