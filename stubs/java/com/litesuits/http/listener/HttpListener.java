// Stand-in for LiteHttp's HttpListener in this project, not the library. The callers override
// both methods and call super, so both have (empty) bodies.
package com.litesuits.http.listener;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;

public class HttpListener<T> {

    public void onSuccess(T data, Response<T> response) {
    }

    public void onFailure(HttpException e, Response<T> response) {
    }
}
