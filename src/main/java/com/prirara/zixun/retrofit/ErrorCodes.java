/*
 * Integer codes passed to onFailure. Values near 1000 and -1001 cover non-HTTP failures, 10000
 * means no network, the 4xx and 5xx values mirror HTTP statuses, and API_ERROR_LOGOUT marks a
 * logged-out result from the API.
 */
package com.prirara.zixun.retrofit;

public interface ErrorCodes {

    int ERROR_DEFAULT = 1000;
    int ERROR_REQUEST_FAILED = 1002;
    int ERROR_NETWORK_FAILED = -1001;
    int ERROR_UNKNOWN_HOST = 1003;
    int ERROR_OTHER = 1004;
    int ERROR_NULL_VALUE = 1005;

    int ERROR_NO_NETWORK = 10000;//无网络

    int ERROR_API_1100 = 1100;
    int ERROR_API_1101 = 1101;
    int ERROR_API_1102 = 1102;
    int ERROR_API_1103 = 1103;
    int ERROR_API_1104 = 1104;
    int ERROR_API_1105 = 1105;
    int ERROR_API_1106 = 1106;

    //http error code
    int HTTP_UNAUTHORIZED = 401;
    int HTTP_FORBIDDEN = 403;
    int HTTP_NOT_FOUND = 404;
    int HTTP_TIMEOUT = 408;
    int HTTP_SERVER_ERROR = 500;
    int HTTP_BAD_GATEWAY = 502;
    int HTTP_UNAVAILABLE = 503;
    int HTTP_GATEWAY_TIMEOUT = 504;

    //api error code
    int API_ERROR_LOGOUT = -7;

}
