// The start of this project: Robolectric plays Android's part. It starts the replacement backend,
// launches LoadActivity as the launcher would, follows each activity the app starts, and writes a
// screenshot of every screen it reaches to target/screens/. Run it with the README's start command.
package clinicstub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import tj.hospital.R;
import tj.hospital.bj.main.LoadActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1800dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ClinicServer server = ClinicServer.start(Integer.getInteger("port", 0));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity activity = Robolectric.buildActivity(LoadActivity.class, launcher).setup().get();
            settle(3000);
            shoot(activity, "1-welcome");
            // The welcome pages wait for the visitor's tap on the enter button.
            View enter = activity.findViewById(R.id.load_btnid);
            if (enter.isShown()) {
                enter.performClick();
            }
            settle(2500);
            int n = 2;
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() == null) {
                    continue; // a system screen, such as the permission request: not followed
                }
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                settle(4000);
                shoot(activity, n++ + "-" + type.getSimpleName());
            }
        } finally {
            server.stop();
        }
    }

    /** Lets the app's requests come back and the main looper run what they post. */
    private static void settle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void shoot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
