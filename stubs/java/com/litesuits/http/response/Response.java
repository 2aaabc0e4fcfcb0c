// Stand-in for LiteHttp's Response in this project, not the library: what the listener receives
// next to the result (the app only passes it on to super).
package com.litesuits.http.response;

public class Response<T> {

    private final String url;
    private final int httpStatus;
    private final T result;

    public Response(String url, int httpStatus, T result) {
        this.url = url;
        this.httpStatus = httpStatus;
        this.result = result;
    }

    @Override
    public String toString() {
        return "Response{" + httpStatus + " " + url + ", " + (result == null ? 0 : String.valueOf(result).length()) + " chars}";
    }
}
