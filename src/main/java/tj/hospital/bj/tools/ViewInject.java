/*
 * Groups the app's dialog and toast helpers, each built and shown in a single call. The phone
 * dialog hands its confirmation to call(), which chooses a direct call or the dialler depending on
 * the CALL_PHONE grant. The exit dialog finishes every activity registered in IActivityManager.
 * toast finds its own Context through appContext, falling back to the top activity of the manager.
 */
package tj.hospital.bj.tools;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Locale;

import tj.hospital.bj.main.IActivityManager;

/**
 * 通用的提示与对话框：toast、加载框、拨打电话、退出、选择日期、保存图片到相册。
 */
public class ViewInject {

    /**
     * 诊所客服电话(电话对话框拨打的号码)
     */
    private static final String TEL = "010-12345678";

    /**
     * 短提示。调用处不传 Context，用当前进程的 Application(取不到时用 IActivityManager 栈顶页面的)。
     */
    public static void toast(String msg) {
        Context context = appContext();
        // With no context found, the toast is skipped rather than throwing.
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示一个"加载中"对话框并返回它，调用处在请求结束时 dismiss()。
     */
    public static ProgressDialog getProgress(Context context) {
        ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage("正在加载...");
        // Touches outside do not close it; setCancelable is left as is, so Back still can.
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        return pd;
    }

    /**
     * 拨打电话对话框：确定后拨打客服电话(已授权 CALL_PHONE 时直接呼叫，否则打开拨号界面)。
     */
    public static void getDialogView(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("电话咨询")
                .setMessage("拨打客服电话：" + TEL)
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Dismissed first, so the dialog is already gone when the call or dialler
                        // screen opens.
                        call(context);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 退出对话框：确定后关闭所有页面。
     */
    public static void getExitDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("确定要退出吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Finishes every registered page; the context's own finish() then also
                        // covers an activity that was never added to the list.
                        IActivityManager.create().finishAllActivity();
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 日期选择对话框(初始为今天)，选好后把 "yyyy-MM-dd" 写进 textView。
     */
    public static void getDateDialog(Context context, final TextView textView) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are 0-based: March arrives as 2 and is written as 03, e.g.
                // year Y, month 2, day 5 gives "Y-03-05".
                textView.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 把图片保存到系统相册，并提示结果。
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        String url = null;
        try {
            // insertImage returns the new image's URI string, or null on failure; an exception
            // also leaves url null, so either way the toast says 保存失败.
            url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp,
                    "erweima_" + System.currentTimeMillis(), "二维码");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(context, url != null ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }

    private static void call(Context context) {
        Uri uri = Uri.parse("tel:" + TEL);
        Intent intent;
        // With CALL_PHONE granted, ACTION_CALL rings at once; otherwise ACTION_DIAL only puts the
        // number into the dialler, which needs no permission.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            intent = new Intent(Intent.ACTION_CALL, uri);
        } else {
            intent = new Intent(Intent.ACTION_DIAL, uri);
        }
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Catches failures such as ActivityNotFoundException on a device with no app for the
        // intent.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Context appContext() {
        // ActivityThread.currentApplication is reached by reflection; any exception or a null
        // result falls through to the activity stack.
        try {
            // 当前进程的 Application
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) {
                return app;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Activity current = IActivityManager.create().currentActivity();
        // The application context rather than the activity itself, so the toast does not depend on
        // that page staying alive.
        return current != null ? current.getApplicationContext() : null;
    }
}
