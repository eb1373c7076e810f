package com.seltevex.candidate.engageapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a user would, under Robolectric: its Application (from the manifest), then the
 * manifest's launcher activity. It lets the start run, follows each activity the start opens,
 * prints where it lands (the activity, its visible texts, any dialog or toast) and writes a PNG of
 * that screen. Run by stubs/start-app, which first starts the stand-in backend and passes its URL
 * as -Dstub.url (or STUB_URL); the URL is saved as the build setting `api-switch-build`, which
 * sends the app's requests there. With -Dstart.user (or START_USER) it first signs that user in on
 * the stand-in, so the start finds a stored session. Its name matches no Surefire test pattern, so `mvn test` leaves
 * it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = setting("stub.url", "STUB_URL", null);
        String user = setting("start.user", "START_USER", null);
        // Without a URL nothing is saved and no sign-in happens, since signing in needs the
        // backend's URL.
        if (url != null) {
            // commit writes synchronously, so the URL is stored before the launcher activity is
            // built.
            app.getSharedPreferences("SeltevexCandidate", Context.MODE_PRIVATE).edit()
                    .putString("api-switch-build", url).commit();
            if (user != null) {
                signIn(app, url, user);
            }
        }
        // Defaults are 8000 ms of waiting per hop and target/start-screen.png.
        long waitMs = Long.parseLong(setting("start.wait", "START_WAIT", "8000"));
        File png = new File(setting("start.png", "START_PNG", "target/start-screen.png"));

        StringBuilder report = new StringBuilder();
        report.append("application: ").append(app.getClass().getName()).append('\n');
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new AssertionError("the manifest names no launcher activity for " + app.getPackageName());
        }
        Activity activity = null;
        // At most 10 hops, so activities that keep starting each other still end. Each hop builds
        // the started activity and waits for the next start.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            ComponentName target = intent.resolveActivity(app.getPackageManager());
            // An intent that resolves to nothing or to another package ends the walk, and activity
            // stays the last one built in the app.
            if (target == null || !target.getPackageName().equals(app.getPackageName())) {
                report.append("leaves the app: ").append(intent).append('\n');
                break;
            }
            Class<? extends Activity> type = Class.forName(target.getClassName()).asSubclass(Activity.class);
            report.append("started: ").append(type.getName()).append('\n');
            // setup takes the activity through create, start and resume, as a launch would.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = settle(app, waitMs);
        }

        report.append("lands on: ").append(activity.getClass().getName())
                .append(activity.isFinishing() ? " (finishing)" : "").append('\n');
        for (String text : visibleTexts(activity.getWindow().getDecorView())) {
            report.append("  text: ").append(text).append('\n');
        }
        // Only a dialog still showing is reported, since the latest dialog is kept even after it
        // is dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            report.append("dialog: ").append(dialog.getClass().getName()).append('\n');
            for (String text : visibleTexts(dialog.getWindow().getDecorView())) {
                report.append("  text: ").append(text).append('\n');
            }
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            report.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        report.append("screen: ").append(screenshot(activity.getWindow().getDecorView(), png)).append('\n');

        System.out.print(report);
        // The text report is written next to the PNG.
        File txt = new File(png.getParentFile(), "start-app.txt");
        try (PrintWriter out = new PrintWriter(txt, "UTF-8")) {
            out.print(report);
        }
    }

    /**
     * Runs the main looper (its clock moves with it, so delayed posts such as the splash's fire)
     * until the app starts another activity, or until waitMs of real time have passed, which
     * leaves room for requests on background threads to come back.
     */
    private static Intent settle(Application app, long waitMs) throws InterruptedException {
        long end = System.currentTimeMillis() + waitMs;
        // The looper runs at least once even with waitMs 0. The 20 ms real sleep gives background
        // threads time to answer.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    private static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so a hidden group's whole
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (textView.getHint() != null) {
                texts.add("[" + textView.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static String screenshot(View root, File file) throws Exception {
        // A root not yet laid out is measured at the display size: w360dp-h640dp at xhdpi (2x)
        // gives 720x1280 px.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            int width = root.getResources().getDisplayMetrics().widthPixels;
            int height = root.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // getAbsoluteFile comes first, so a bare file name still has a parent directory to create.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")";
    }

    /**
     * Signs the user in on the stand-in as the app does (registering them first if need be): asks
     * for an OTP, reads it from the stand-in's outbox, trades it for tokens and stores those where
     * the app keeps them, so the start finds a session.
     */
    private static void signIn(Application app, String url, String user) throws Exception {
        // read returns error bodies instead of throwing, so registering a user who already exists
        // doesn't stop the sign-in.
        post(url + "candidate/register", new JSONObject().put("first_name", user.replaceAll("@.*", "")).put("username", user));
        post(url + "otp/create", new JSONObject().put("username", user));
        // The OTP is taken from the first message in the user's outbox.
        String mail = new JSONArray(read(new URL(url + "_stub/outbox?to=" + URLEncoder.encode(user, "UTF-8")).openConnection()))
                .getJSONObject(0).getString("body");
        // Keeps the first run of six digits in the mail body.
        String otp = mail.replaceAll("\\D*(\\d{6}).*", "$1");
        String tokens = post(url + "oauth2/token", new JSONObject().put("grant_type", "password").put("username", user).put("password", otp));
        // Stored in the same preferences file and under the same keys the app reads at start.
        app.getSharedPreferences("SeltevexCandidate", Context.MODE_PRIVATE).edit()
                .putString("PREF_OAUTH_RELIANCE", tokens)
                .putString("PREF_AUTH_TIME_RELIANCE", String.valueOf(System.currentTimeMillis())).commit();
    }

    private static String post(String url, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        // Output must be enabled before the output stream is opened, so the body goes out with the
        // POST.
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return read(connection);
    }

    private static String read(URLConnection connection) throws Exception {
        HttpURLConnection http = (HttpURLConnection) connection;
        // Status 400 and above reads the error stream, so 4xx and 5xx bodies come back as strings.
        InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String setting(String property, String env, String fallback) {
        String value = System.getProperty(property);
        // The system property wins over the environment. An empty value counts as unset, so it
        // falls through to the environment and then to the fallback.
        if (value == null || value.isEmpty()) {
            value = System.getenv(env);
        }
        return value == null || value.isEmpty() ? fallback : value;
    }
}
