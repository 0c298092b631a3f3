/*
 * Carries the envelope's non-zero status and its errorMsg unchanged. errorMessage and getMessage()
 * hold the same value, and both may be null.
 */
package com.prirara.zixun.retrofit.gson;

/**
 * The API answered with a non-zero status. getMessage() is the server's errorMsg.
 */
public class ApiException extends RuntimeException {

    private final int errorCode;
    private final String errorMessage;

    public ApiException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
