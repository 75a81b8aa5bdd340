package com.calnevel.n_cricketlive43;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.calnevel.n_cricketlive43.server.ScoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Runs the app as Android would, against the score server stand-in: starts the launcher activity, then each activity the
 * app starts (custom tabs skipped), until none comes, and saves each screen as target/screens/NN-Activity.png (under -DbuildDir if given).
 * Not run by default: mvn -B -ntp test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false [-Dscore.server.port=8089]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {

    @Test
    public void run() throws Exception {
        ScoreServer.start(Integer.getInteger("score.server.port", 8089), new File("stubs/server/data.json"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + Integer.getInteger("score.server.port", 8089));
        File dir = new File(System.getProperty("buildDir", "target"), "screens");
        assertTrue(dir.isDirectory() || dir.mkdirs());
        Context app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int n = 1; next != null; n++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, next).setup().get();
            next = started(screen);
            View decor = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", n, type.getSimpleName())))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** The next activity {@code from} starts, or null once it waits (ten seconds with none). */
    private static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        AppHost.await(() -> {
            for (Intent i; next[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null) next[0] = i;
            }
            return next[0] != null;
        });
        return next[0];
    }
}
