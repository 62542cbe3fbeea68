package start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import backend.BackendStandIn;

import com.brinobex.presentation.mobile.activity.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * The EV app's start command (see README): launches MainActivity under Robolectric, with the
 * backend stand-in on localhost, and writes what the screen shows to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartEvApp {

    @ClassRule
    public static final ExternalResource backend = backend();

    /**
     * Runs the backend stand-in around a test class and points the app at it; as a class rule it
     * starts before the Application is created, so the app's graph uses it.
     */
    public static ExternalResource backend() {
        return new ExternalResource() {
            BackendStandIn server;

            @Override
            protected void before() throws Throwable {
                server = new BackendStandIn();
                System.setProperty("backend.url", server.baseUrl());
            }

            @Override
            protected void after() {
                System.clearProperty("backend.url");
                server.close();
            }
        };
    }

    /** Runs the main looper until the condition holds (5 s at most), then asserts it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void start() throws Exception {
        show(Robolectric.buildActivity(MainActivity.class).setup().get(), "ev-main");
    }

    /** Writes the activity's view tree as text and its screen as a 1080x1920 PNG. */
    static void show(Activity activity, String name) throws Exception {
        Path dir = Paths.get("target", "start");
        Files.createDirectories(dir);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder tree = new StringBuilder();
        describe(root, "", tree);
        Files.write(dir.resolve(name + ".txt"), tree.toString().getBytes(StandardCharsets.UTF_8));
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(dir.resolve(name + ".png").toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.print(tree);
    }

    private static void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // ids made at run time have no name
            }
        }
        if (view instanceof android.widget.TextView) {
            out.append(" \"").append(((android.widget.TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), indent + "  ", out);
        }
    }
}
