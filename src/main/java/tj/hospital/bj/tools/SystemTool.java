/*
 * Small system helpers: a connectivity check, the SDK level, and the formatting of unix-second
 * timestamps into date strings with the China locale, in the device's time zone.
 */
package tj.hospital.bj.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 系统相关工具：网络状态、SDK 版本、时间戳格式化
 */
public class SystemTool {

    /**
     * 当前是否有可用网络
     */
    public static boolean checkNet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null; that case is treated as having no network.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network getActiveNetworkInfo returns null, which counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * 系统 SDK 版本号
     */
    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 时间戳(unix 秒，字符串)转 "yyyy-MM-dd"；不是数字时原样返回，null 返回 ""。
     */
    public static String stampToDate(String s) {
        return format(s, "yyyy-MM-dd");
    }

    /**
     * 时间戳(unix 秒，字符串)转 "yyyy-MM-dd HH:mm"；不是数字时原样返回，null 返回 ""。
     */
    public static String getTime(String s) {
        return format(s, "yyyy-MM-dd HH:mm");
    }

    private static String format(String s, String pattern) {
        if (s == null) {
            return "";
        }
        try {
            // trim() lets padded digits parse; multiplying by 1000L turns seconds into the
            // milliseconds Date expects, using long arithmetic.
            long seconds = Long.parseLong(s.trim());
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000L));
        } catch (NumberFormatException e) {
            // A non-numeric or empty string comes back unchanged, so "" returns "".
            return s;
        }
    }
}
