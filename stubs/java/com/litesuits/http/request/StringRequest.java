// Stand-in for LiteHttp's StringRequest in this project, not the library: a GET request whose
// answer is read as text. Setters return the request itself so chained calls compile.
package com.litesuits.http.request;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.param.HttpMethods;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class StringRequest {

    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private HttpMethods method = HttpMethods.Get;
    private HttpListener<String> listener;

    public StringRequest(String url) {
        this.url = url;
    }

    public StringRequest setMethod(HttpMethods method) {
        this.method = method;
        return this;
    }

    public StringRequest addUrlParam(String key, String value) {
        params.put(key, value == null ? "" : value);
        return this;
    }

    public StringRequest setHttpListener(HttpListener<String> listener) {
        this.listener = listener;
        return this;
    }

    public HttpListener<String> getHttpListener() {
        return listener;
    }

    /** The URL with the parameters appended in the order added. */
    public String getFullUrl() {
        StringBuilder sb = new StringBuilder(url);
        char sep = url.indexOf('?') < 0 ? '?' : '&';
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                sb.append(sep).append(encode(e.getKey())).append('=').append(encode(e.getValue()));
                sep = '&';
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    /** UTF-8 percent-encoding; a space goes as %20, which every server side reads as a space. */
    private static String encode(String s) throws UnsupportedEncodingException {
        return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
    }
}
