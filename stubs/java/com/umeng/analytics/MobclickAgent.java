// Stand-in for Umeng's MobclickAgent in this project, not the library: the analytics calls the
// app makes, doing nothing (no analytics service here).
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
