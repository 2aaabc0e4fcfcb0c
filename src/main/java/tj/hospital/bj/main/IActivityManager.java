/*
 * Keeps a single process-wide list of activities in insertion order, and its last live element is
 * the top. create() builds the instance lazily, and each lookup purges entries that are finishing
 * or destroyed before it reads the list. The finish methods remove an entry before they call
 * finish(). The bulk methods loop over a copy of the list, so these removals do not disturb the
 * loop.
 */
package tj.hospital.bj.main;

import android.app.Activity;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity 栈管理(单例)：IBaseActivity、MainActivity、Menu_Activity 在创建时 addActivity，
 * 之后按类查找/关闭。
 * 页面被系统返回键或 finish() 关掉时不会通知这里，所以每次操作前先清掉已结束的页面，
 * 查找也只返回还活着的页面。
 */
public class IActivityManager {

    private static IActivityManager instance;

    /**
     * Index size()-1 is the top; addActivity keeps each instance in the list at most once.
     */
    private final List<Activity> activityStack = new ArrayList<Activity>();

    private IActivityManager() {
    }

    /**
     * Synchronized so that two threads calling it first cannot build two instances.
     */
    public static synchronized IActivityManager create() {
        if (instance == null) {
            instance = new IActivityManager();
        }
        return instance;
    }

    /**
     * 入栈(同一个实例只记一次)
     */
    public void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        purge();
        // Removing first moves an activity that is added again to the top instead of listing it
        // twice.
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    /**
     * 栈顶(最后加入且还活着)的页面，没有时为 null
     */
    public Activity currentActivity() {
        purge();
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * 找到该类最后加入且还活着的页面，没有时为 null
     */
    public Activity findActivity(Class<?> cls) {
        purge();
        // Scans from the top down, so when two instances of cls exist the later one is returned.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 关闭栈顶页面(当前页面)
     */
    public void finishActivity() {
        Activity activity = currentActivity();
        if (activity != null) {
            finishActivity(activity);
        }
    }

    /**
     * 关闭指定页面并出栈
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        // An activity already finishing is only dropped from the list; finish() is not called on
        // it again.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 关闭该类的所有页面
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy because finishActivity(Activity) removes from activityStack, and doing
        // that while iterating the list directly would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 关闭除该类以外的所有页面
     */
    public void finishOthersActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 关闭所有页面(退出应用)
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            finishActivity(activity);
        }
        activityStack.clear();
    }

    /**
     * 清掉已结束或已销毁的页面
     */
    private void purge() {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.isFinishing()
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
                it.remove();
            }
        }
    }
}
