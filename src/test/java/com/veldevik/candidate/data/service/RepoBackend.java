package com.veldevik.candidate.data.service;

import android.app.Application;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.AppContextHolder;
import com.veldevik.candidate.data.core.AppManager2;
import com.veldevik.candidate.data.core.cache.Cache;
import com.veldevik.candidate.data.login.LoginResp;
import com.veldevik.candidate.data.model.PhoneLoginReq;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in (stubs/server) on free ports, started once, with the app's settings
 * (EnvConfig) pointed at it while a test runs.
 */
final class RepoBackend {
    private static RepoBackend instance;
    private static final Map<String, String> saved = new HashMap<>();

    final List<String> log = new CopyOnWriteArrayList<>();
    final BackendServer server;

    private RepoBackend() throws IOException {
        Properties settings = new Properties();
        settings.setProperty("backend.grpcPort", "0");
        settings.setProperty("backend.httpPort", "0");
        settings.setProperty("backend.dir", System.getProperty("backend.dir", "stubs/server"));
        server = new BackendServer(settings, log::add).start();
    }

    /**
     * Starts the backend on first use, points the settings at it and gives the test's application
     * to the data layer; the repos are built anew, so they read the settings. stop() undoes it.
     */
    static synchronized RepoBackend start() throws IOException {
        if (instance == null) {
            instance = new RepoBackend();
        }
        String http = "127.0.0.1:" + instance.server.httpPort();
        set("candidate.grpc.host", "127.0.0.1");
        set("candidate.grpc.port", String.valueOf(instance.server.grpcPort()));
        set("candidate.im.host", http);
        set("candidate.update.url", "http://" + http + "/");
        set("candidate.website", "http://" + http);
        Application app = RuntimeEnvironment.getApplication();
        AppManager2.INSTANCE.init(app);
        Cache.Companion.init(app);
        AppContextHolder.INSTANCE.clear();
        Api.INSTANCE.clear();
        return instance;
    }

    /**
     * Gives the settings back their values from before start(), for the other tests' backends.
     */
    static synchronized void stop() {
        for (Map.Entry<String, String> e : saved.entrySet()) {
            if (e.getValue() == null) System.clearProperty(e.getKey());
            else System.setProperty(e.getKey(), e.getValue());
        }
        saved.clear();
        Api.INSTANCE.clear();
    }

    private static void set(String key, String value) {
        if (!saved.containsKey(key)) saved.put(key, System.getProperty(key));
        System.setProperty(key, value);
    }

    /**
     * The last SMS code the backend logged for mobile.
     */
    String smsCode(String mobile) {
        String code = null;
        Pattern pattern = Pattern.compile("SMS code for " + mobile + " \\([A-Z_]+\\): (\\d{6})");
        for (String line : log) {
            Matcher m = pattern.matcher(line);
            if (m.find()) code = m.group(1);
        }
        if (code == null) throw new AssertionError("no code logged for " + mobile + ": " + log);
        return code;
    }

    /**
     * Logs mobile in through Api: the login code is sent, then the login made with it.
     */
    LoginResp logIn(String mobile) {
        Api.INSTANCE.getAuth().checkPhone(mobile).blockingFirst();
        return Api.INSTANCE.getAuth().loginByPhone(new PhoneLoginReq(false, "", "", "", mobile, smsCode(mobile))).blockingFirst();
    }
}
