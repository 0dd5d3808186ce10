/*
 * Drives the app under Robolectric the way a launcher and a user would. The constructor starts the
 * local EMS API server, passes its URL to the app through a system property, sets up permissions,
 * camera and GPS, and then launches the first activity. The activities list is a back stack kept
 * here: launch pauses the top controller and pushes a set-up one. settle, which runs after every
 * action, advances the main looper, draws, launches what the app asked to start and destroys
 * finishing activities. tap, find, texts and screen all search the shown window roots, topmost
 * first.
 */
package com.calbevik.emsattendance;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.Checkable;
import android.widget.Spinner;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import emsapi.EmsApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, for the start and the tests: the EMS API stand-in on this machine, the device
 * (permissions, camera, location, network) and a user's hands. Every activity the app starts is
 * created here, and taps, typing and back go to the topmost window.
 */
public class Host {
    /**
     * Started with port 0 in the constructor; its url() reaches the app through the ems.api.url
     * property, and close stops it.
     */
    public final EmsApiServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of the launched activities, oldest first. The last one is the foreground
     * activity that activity() returns and that launch pauses before pushing a new one.
     */
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

    public Host(Class<? extends Activity> first) throws IOException {
        System.setProperty("java.vm.name", "Dalvik");
        server = EmsApiServer.start(0);
        // Set only once the server is up, since its URL holds the port, and before start(first),
        // so the first activity already sees it.
        System.setProperty("ems.api.url", server.url());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Picasso's provider is created here so that Picasso has an application context when
        // screens load images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        start(first);
    }

    /**
     * Starts the app at that activity, as the launcher does.
     */
    public void start(Class<? extends Activity> first) {
        launch(new Intent(app, first));
        settle();
    }

    public Activity activity() {
        // Null once settle has removed every finished activity; Start reports that as the app
        // having closed.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
    }

    public void location(double latitude, double longitude, boolean mock) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // The mock flag travels with the fix, so the app can tell a mock fix from a real one.
        location.setMock(mock);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        settle();
    }

    /**
     * The picture the camera stand-in takes next.
     */
    public void camera(String file) {
        // Stored as an absolute path, so a relative name is resolved against the current directory
        // now, not when the camera code reads the property.
        System.setProperty("ems.camera.picture", new File(file).getAbsolutePath());
    }

    /**
     * Taps the topmost view with that id or text that takes a tap (itself or a row holding it).
     */
    public void tap(String idOrText) {
        // Windows are tried topmost first, so a dialog's button wins over a view of the same name
        // in the activity beneath. Within each window, the first tappable match in tree order is
        // used.
        for (View root : windows()) {
            View view = find(root, idOrText, true);
            if (view != null) {
                target(view).performClick();
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("No view to tap shows " + idOrText);
    }

    private static View target(View view) {
        // Walks up the parents until it reaches a clickable view. Returns null if it reaches the
        // root, whose parent is not a View, without finding one.
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /**
     * Types into a text field, or chooses the item with that text in a spinner.
     */
    public void type(String id, String text) {
        // find throws when no shown view matches; the view must be a Spinner or a TextView, and
        // EditText counts as a TextView.
        View view = find(id);
        if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            for (int i = 0; i < spinner.getCount(); i++) {
                // Items are compared by their string value, ignoring case. When several items
                // match, the last one stays selected; when none match, the selection is left as it
                // was.
                if (String.valueOf(spinner.getItemAtPosition(i)).equalsIgnoreCase(text)) {
                    spinner.setSelection(i);
                }
            }
        } else {
            ((TextView) view).setText(text);
        }
        settle();
    }

    public void back() {
        // The latest dialog may already be dismissed, so it takes the back press only while it is
        // still showing; otherwise the top activity gets it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else if (activity() != null) {
            activity().onBackPressed();
        }
        settle();
    }

    /**
     * Lets time pass on the device's clock.
     */
    public void waitSeconds(double seconds) {
        // Each settle is 500 ms on the looper clock, so this runs ceil(seconds / 0.5) settles: 2.5
        // gives 5, 3.5 gives 7, and 0 gives none.
        for (double passed = 0; passed < seconds; passed += 0.5) {
            settle();
        }
    }

    /**
     * Runs what is due on the main thread until the condition holds, for up to 15 s of real time
     * (replies of the server come from other threads).
     */
    public boolean waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time because server replies need real time. The condition is
        // tested before each settle and once more after the deadline, so a condition that turns
        // true on the last settle still counts.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            if (condition.getAsBoolean()) {
                return true;
            }
            settle();
        }
        return condition.getAsBoolean();
    }

    /**
     * Lets half a second pass, as between two touches: runs what is due on the main thread and
     * starts the activities asked for.
     */
    public void settle() {
        // Ten rounds of 50 ms make up the half second. Each round runs due main-thread work and
        // draws, so animations driven by drawing, such as a closing drawer, move on. It then
        // launches at most one started intent, removes finishing activities and sleeps 30 ms of
        // real time so server threads can reply.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            draw();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                launch(next);
            }
            // Walking from the top down keeps each removal from shifting indexes not yet visited.
            for (int a = activities.size() - 1; a >= 0; a--) {
                if (activities.get(a).get().isFinishing()) {
                    activities.remove(a).pause().stop().destroy();
                    // The activity below is resumed only if the removed one was the top. For
                    // example, with [Main, Profile] and Profile finishing at a = 1, the size
                    // becomes 1 and Main resumes. A finishing middle activity resumes nothing.
                    if (a > 0 && a == activities.size()) {
                        activities.get(a - 1).resume();
                    }
                }
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        if (activity() != null) {
            activities.get(activities.size() - 1).pause().stop();
        }
        try {
            // The class comes from the intent's component, so the intent must name its target
            // class explicitly. setup() then takes the new activity through create, start and
            // resume.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activities.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The windows shown, topmost first.
     */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        try {
            // WindowManagerGlobal keeps its root views, in the order the windows were added, in
            // the private mViews list read here. Reversing that list puts the most recent, topmost
            // window first.
            java.lang.reflect.Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View root : (List<View>) views.get(WindowManagerGlobal.getInstance())) {
                if (root.isShown()) {
                    roots.add(root);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Collections.reverse(roots);
        return roots;
    }

    /**
     * The shown view with that id name or that text, in the topmost window that has one.
     */
    public View find(String idOrText) {
        for (View root : windows()) {
            View view = find(root, idOrText, false);
            if (view != null) {
                return view;
            }
        }
        throw new IllegalArgumentException("No view shows " + idOrText);
    }

    /**
     * The texts of the shown views with that id, in screen order.
     */
    public List<String> texts(String id) {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            collect(root, id, texts);
        }
        return texts;
    }

    private void collect(View view, String id, List<String> texts) {
        if (shown(view) && id.equals(idName(view))) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }

    private View find(View view, String idOrText, boolean tappable) {
        if (!shown(view)) {
            return null;
        }
        // A view matches by its resource entry name or by its trimmed text, ignoring case. A
        // parent is checked before its children, so the outermost match wins. When tapping, a
        // match with no clickable view at or above it is passed over and the search goes on.
        if ((idOrText.equals(idName(view)) || view instanceof TextView && ((TextView) view).getText().toString().trim().equalsIgnoreCase(idOrText))
                && (!tappable || target(view) != null)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), idOrText, tappable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Shown and at least partly on the screen (a closed drawer is not).
     */
    private static boolean shown(View view) {
        // isShown alone stays true for a drawer moved off the screen; getGlobalVisibleRect is
        // false when no part of the view lies on the screen.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static String idName(View view) {
        try {
            // Ids of 0 or less, such as View.NO_ID, have no name. A failed lookup, as for an id
            // made at run time, throws a RuntimeException that becomes null.
            return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * What the screen shows: each window, topmost first, with the ids and texts of its views.
     * The picture of it goes to target/screen.png.
     */
    public String screen() throws IOException {
        StringBuilder out = new StringBuilder();
        for (View root : windows()) {
            out.append("== window ").append(root.getWidth()).append('x').append(root.getHeight()).append('\n');
            describe(root, "", out);
        }
        // Drawing again here makes the picture match the text. The file goes to target/screen.png
        // relative to the working directory, and that folder must exist or the stream throws.
        Bitmap bitmap = draw();
        if (bitmap != null) {
            try (FileOutputStream stream = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
        }
        return out.toString();
    }

    private void describe(View view, String indent, StringBuilder out) {
        if (!shown(view)) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        // Only views with an id name or non-empty text get a line. Other views add no indent, so
        // containers without ids do not deepen the printed tree.
        if (id != null || text != null && text.length() > 0) {
            out.append(indent).append(view.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (text != null && text.length() > 0) {
                // Line breaks become " / " to keep one line per view. An empty TextView shows its
                // hint in parentheses instead.
                out.append(" \"").append(text.toString().replace("\n", " / ")).append('"');
            } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
                out.append(" (").append(((TextView) view).getHint()).append(')');
            }
            if (view instanceof Spinner) {
                out.append(" [").append(((Spinner) view).getSelectedItem()).append(']');
            }
            if (view instanceof Checkable) {
                out.append(((Checkable) view).isChecked() ? " [x]" : " [ ]");
            }
            if (!view.isEnabled()) {
                out.append(" (disabled)");
            }
            out.append('\n');
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent, out);
            }
        }
    }

    /**
     * Draws the windows, as the display does for each frame (a closing drawer moves on drawing).
     */
    private Bitmap draw() {
        List<View> roots = windows();
        if (roots.isEmpty()) {
            return null;
        }
        View bottom = roots.get(roots.size() - 1);
        // The bitmap is sized from the bottom, first-added window, at least 1 x 1, because a zero
        // size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, bottom.getWidth()), Math.max(1, bottom.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Windows are painted bottom up, each at its place on screen, so upper windows cover lower
        // ones. save and restore keep one window's translation from carrying over to the next.
        for (int i = roots.size() - 1; i >= 0; i--) {
            int[] at = new int[2];
            roots.get(i).getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            roots.get(i).draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    public void close() {
        server.stop();
    }
}
