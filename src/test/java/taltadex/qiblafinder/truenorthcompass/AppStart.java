/*
 * Builds a start intent from system properties, then follows a chain of activities: it builds each
 * one, advances app time a second at a time for up to 15 s, and collects the explicit activity
 * starts it makes. It stops after 10 hops, when no new start appears, or at a class that can't be
 * loaded. The last screen built has its visible texts printed, along with those of any showing
 * dialog, and its decor view is rendered into target/start.png.
 */
package taltadex.qiblafinder.truenorthcompass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The program's start on the Robolectric host (run by `mvn test -Pstart`, not by the plain test
 * run): starts the launcher activity, or -Dstart.activity=<class> with -Dstart.extras=k=v,k2=v2,
 * follows the activities it starts, prints the screen it lands on and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the process lifecycle (app-open ad on foreground), as the manifest's startup provider does
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // An empty property means the package's launcher intent is used.
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
        // "true"/"false" become booleans and an optional minus with digits becomes an int.
        // Anything else stays a string: "key=6,on=true,k=x" gives 6, true and "x". Pairs without
        // "=" are skipped, including the empty string from an unset property. split with limit 2
        // keeps any later "=" in the value. Digits beyond int range make parseInt throw, which
        // fails the run.
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            String[] kv = pair.split("=", 2);
            if (kv.length < 2) continue;
            if (kv[1].equals("true") || kv[1].equals("false")) intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
            else if (kv[1].matches("-?\\d+")) intent.putExtra(kv[0], Integer.parseInt(kv[1]));
            else intent.putExtra(kv[0], kv[1]);
        }
        Activity activity = null;
        // At most 10 hops, so two activities that keep starting each other can't loop forever.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            String className = intent.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(className).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                // The chain stops here and activity stays the last screen that was built.
                System.out.println("START: " + className + " is not in the build yet");
                break;
            }
            System.out.println("START: " + className);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            // Cleared so the wait below ends early only when this activity starts another.
            intent = null;
            // up to 15 s of app time for the screen's timers and background work
            for (int second = 0; second < 15 && intent == null; second++) {
                // The real sleep lets background threads progress. Each idle then moves app time
                // forward one second and runs what is due.
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                // All recorded starts are drained. The last one with a component is followed, and
                // implicit intents are dropped.
                for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                    if (next.getComponent() != null) intent = next;
                }
            }
        }
        // Null when the first class couldn't be loaded or there was no intent, so nothing is
        // printed or saved.
        if (activity == null) return;
        System.out.println("SCREEN: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("DIALOG:");
            printTexts(dialog.getWindow().getDecorView());
        }
        // Each side is at least 1 because createBitmap rejects a zero width or height, which a
        // window that was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREENSHOT: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown also checks ancestors, so hidden subtrees are skipped whole.
        if (!view.isShown()) return;
        // Subclasses such as buttons and edit fields are printed too, depth first in child order,
        // each on its own indented line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
