// Stand-in for LiteHttp's HttpMethods in this project, not the library: the app only sends GET.
package com.litesuits.http.request.param;

public enum HttpMethods {
    Get
}
