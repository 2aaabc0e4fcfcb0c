// Stand-in for KLog (com.socks.library) in this project, not the library: hands each message on
// to android.util.Log under one tag.
package com.socks.library;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KLog {

    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /** Logs the text indented when it parses as a JSON object or array, else as it is. */
    public static void json(String json) {
        String text = String.valueOf(json);
        try {
            String t = text.trim();
            if (t.startsWith("{")) {
                text = new JSONObject(t).toString(2);
            } else if (t.startsWith("[")) {
                text = new JSONArray(t).toString(2);
            }
        } catch (JSONException ignored) {
            // not JSON: logged unchanged
        }
        Log.d(TAG, text);
    }
}
