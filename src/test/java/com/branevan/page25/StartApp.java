package com.branevan.page25;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.branevan.page25_tab4.ContextProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/**
 * Not a test: starts the app as a user would, under Robolectric, with the stub server as the content host
 * (through the JVM proxy settings; one is started in-process unless -Dhttp.proxyHost/-Dhttp.proxyPort name
 * one), taps each tab button in turn, prints what the launcher shows and saves a PNG of each tab under
 * target/screenshots/. Matches none of surefire's includes, so it only runs when asked: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = null;
        if (System.getProperty("http.proxyHost") == null) { // no stub server given: start one in-process
            server = StubServer.start(0); // a free port
            System.setProperty("http.proxyHost", "localhost");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
        try {
            // Android creates the manifest's providers before the app starts; Robolectric leaves that to the test
            Robolectric.setupContentProvider(ContextProvider.class, "com.branevan.page25.contextprovider");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            int[] tabs = {R.id.tab_words, R.id.tab_pinyin, R.id.tab_animals, R.id.tab_english};
            for (int i = 0; i < tabs.length; i++) {
                if (i > 0) {
                    activity.findViewById(tabs[i]).performClick();
                }
                View root = activity.getWindow().getDecorView();
                settle(root);
                System.out.println("=== " + activity.getTitle() + " (" + activity.getClass().getName() + "), tab "
                        + ((TextView) activity.findViewById(tabs[i])).getText());
                dump(root, 1);
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File("target/screenshots/MainActivity-tab" + (i + 1) + ".png");
                png.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("=== screenshot " + png.getPath() + " " + bitmap.getWidth() + "x" + bitmap.getHeight()
                        + " (" + png.length() + " bytes)");
            }
        } finally {
            if (server != null) server.stop();
        }
    }

    /** Data loads on the IO dispatcher and coil off the main thread: loop until every image is there. */
    private static void settle(View root) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            if (i > 10 && !missingImage(root)) {
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean missingImage(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof ImageView && ((ImageView) v).getDrawable() == null) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (missingImage(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    private static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID && v.getId() != 0) {
            try { line.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception ignored) { }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof ImageView) line.append(((ImageView) v).getDrawable() != null ? " [image]" : " [no image]");
        line.append(' ').append(v.getWidth()).append('x').append(v.getHeight());
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
