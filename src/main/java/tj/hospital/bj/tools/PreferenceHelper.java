/*
 * Writes and reads single string values in private SharedPreferences files, with the file chosen
 * by name on each call.
 */
package tj.hospital.bj.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写：file 为偏好文件名(如 "start"、"denglu")，key 为键(如 "flag"、"mid")。
 */
public class PreferenceHelper {

    /**
     * 写入一个字符串，立即提交。
     */
    public static void write(Context context, String fileName, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // commit() writes to disk synchronously on the calling thread before returning.
        sp.edit().putString(key, value).commit();
    }

    /**
     * 读出一个字符串，没有时返回 defValue。
     */
    public static String readString(Context context, String fileName, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // A key never written returns defValue, which may be null.
        return sp.getString(key, defValue);
    }
}
