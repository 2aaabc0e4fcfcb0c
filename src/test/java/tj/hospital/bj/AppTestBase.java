package tj.hospital.bj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import clinicstub.ClinicServer;

/**
 * Runs the app's screens under Robolectric against the replacement backend: the server starts once
 * on a free port and the JVM's proxy properties send every plain-HTTP request of the app to it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static ClinicServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = ClinicServer.start(0);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /**
     * Runs the main looper until the condition holds; requests run on background threads. The
     * looper's clock moves on with the wait, so layout passes and delayed posts run as on a device.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Starts an activity as its callers do, with the given extras, and brings it to resumed. */
    protected static <T extends Activity> T start(Class<T> type, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void waitForItems(String what, RecyclerView list, int atLeast) {
        waitFor(what, () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= atLeast);
    }

    /** Lays a list out and clicks its item at the position, as a finger would. */
    protected static void clickItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no view at position " + position, holder);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one started, checked against the expected class. */
    protected static Intent nextStarted(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** While run runs, the app's requests go to a server that answers each with the body. */
    protected static void withReply(String body, Runnable run) throws IOException {
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", ex -> {
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        other.start();
        System.setProperty("http.proxyPort", String.valueOf(other.getAddress().getPort()));
        try {
            run.run();
        } finally {
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
            other.stop(0);
        }
    }

    /** The banner rotation threads now running (in a loop of the given class's inner classes). */
    protected static Set<Thread> rotations(Class<?> owner) {
        Set<Thread> out = new HashSet<>();
        Thread.getAllStackTraces().forEach((thread, frames) -> {
            for (StackTraceElement frame : frames) {
                if (frame.getClassName().startsWith(owner.getName() + "$")) {
                    out.add(thread);
                }
            }
        });
        return out;
    }

    /** Pixels between the first two rows of a laid out list. */
    protected static int gap(RecyclerView l) {
        l.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        l.layout(0, 0, l.getMeasuredWidth(), l.getMeasuredHeight());
        return l.findViewHolderForAdapterPosition(1).itemView.getTop() - l.findViewHolderForAdapterPosition(0).itemView.getBottom();
    }
}
