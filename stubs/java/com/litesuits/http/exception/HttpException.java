// Stand-in for LiteHttp's HttpException in this project, not the library: what a failed
// connection or a non-2xx status hands to HttpListener.onFailure.
package com.litesuits.http.exception;

public class HttpException extends Exception {

    private static final long serialVersionUID = 1L;

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
