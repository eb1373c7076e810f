package com.seltevex.candidate.engageapp;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Test rule: starts the stand-in backend (stubs/backend.py) on a free port with a fresh store in a
 * folder of its own (the stand-in keeps its files beside the store), and points the app at it the
 * way stubs/start-app does, through the saved build `api-switch-build`.
 */
public class StubBackend extends ExternalResource {
    private Process process;
    public String url;
    public File store;

    @Override
    protected void before() throws Throwable {
        int port;
        // The socket is closed before Python starts, so the port it found is free for the backend
        // to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        File script = new File("../stubs/backend.py").getAbsoluteFile();
        // The store gets a temp folder of its own because the backend writes other files beside
        // it. Its log goes there too, as `<store>.log`.
        store = new File(Files.createTempDirectory("stub-backend").toFile(), "stub-backend.sqlite");
        process = new ProcessBuilder("python3", script.getPath(), "--port", String.valueOf(port), "--db", store.getPath())
                .redirectErrorStream(true).redirectOutput(new File(store.getPath() + ".log")).start();
        // Polls by connecting every 100 ms for up to 10 s. It gives up at once if the process has
        // already exited.
        long end = System.currentTimeMillis() + 10_000L;
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException e) {
                if (!process.isAlive() || System.currentTimeMillis() > end) {
                    throw new IllegalStateException("the stand-in backend did not start", e);
                }
                Thread.sleep(100);
            }
        }
        url = "http://127.0.0.1:" + port + "/";
        // The cached helper is dropped first, so the URL below goes into this test's application
        // store and not the previous test's.
        freshStore();
        // The app keeps its preference helper across tests (one Application per process on a
        // phone); the host is read from the current Application's store, so both get the URL.
        CandidateApplication.Accessors.getSharedPreferenceHelper().putValue("api-switch-build", url);
        RuntimeEnvironment.getApplication().getSharedPreferences("SeltevexCandidate", Context.MODE_PRIVATE)
                .edit().putString("api-switch-build", url).commit();
    }

    @Override
    protected void after() {
        // destroy() does not wait for the process to exit. The cache is still dropped so no
        // sign-in carries over to the next test.
        process.destroy();
        freshStore();
    }

    /**
     * The app caches its preference store for the process, while each test has an application of
     * its own: dropping the cache makes the app's store this test's and leaves none of this test's
     * sign-in to the next.
     */
    private static void freshStore() {
        try {
            Field cache = CandidateApplication.class.getDeclaredField("sharedPreferenceHelper");
            cache.setAccessible(true);
            cache.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops the stand-in mid-test, as when the server can't be reached. */
    public void stop() throws InterruptedException {
        process.destroy();
        // Waiting for the exit makes sure the next request from the app finds nothing listening.
        process.waitFor();
    }

    /** The newest message the stand-in "sent" to this user (its outbox, as the mail service would deliver it). */
    public String lastMessageTo(String user) throws Exception {
        JSONArray mails = new JSONArray(get("_stub/outbox?to=" + URLEncoder.encode(user, "UTF-8")));
        // Returns null when nothing was sent. Element 0 is taken as the newest, so the outbox must
        // come newest first.
        return mails.length() == 0 ? null : mails.getJSONObject(0).getString("body");
    }

    public String get(String path) throws Exception {
        return get(path, null);
    }

    /** A GET with the given bearer token (a candidate's or a session's, as the app sends it). */
    public String get(String path, String bearer) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + path).openConnection();
        if (bearer != null) {
            connection.setRequestProperty("Authorization", "Bearer " + bearer);
        }
        return read(connection);
    }

    public String post(String path, JSONObject body) throws Exception {
        return post(path, body, null);
    }

    public String post(String path, JSONObject body, String bearer) throws Exception {
        return send("POST", path, body, bearer);
    }

    public String put(String path, JSONObject body, String bearer) throws Exception {
        return send("PUT", path, body, bearer);
    }

    /**
     * body must not be null; it is always written, even for a PUT.
     */
    private String send(String method, String path, JSONObject body, String bearer) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + path).openConnection();
        connection.setRequestMethod(method);
        if (bearer != null) {
            connection.setRequestProperty("Authorization", "Bearer " + bearer);
        }
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return read(connection);
    }

    private static String read(HttpURLConnection http) throws Exception {
        // At status 400 and above the body comes from the error stream, because getInputStream
        // would throw there. Failure bodies are returned like any other.
        InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
