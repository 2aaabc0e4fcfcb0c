// Stand-in for JPush's JPushInterface in this project, not the library: the push calls the app
// makes, doing nothing (no push service here).
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private JPushInterface() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
