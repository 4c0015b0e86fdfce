// Stand-in for the cloud service SDK: the in-memory server tables and the test hooks.
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AVCloudStore {

    static final String USER_TABLE = "_User";
    private static final String SEED = "/com/avos/avoscloud/cloud-seed.json";

    private static Map<String, List<AVObject>> tables;
    static AVUser currentUser;
    private static boolean offline;

    static {
        reset();
    }

    /** Reloads the seed rows and forgets every user, the current user and the offline state. */
    public static void reset() {
        tables = new HashMap<>();
        currentUser = null;
        offline = false;
        try (InputStream in = AVCloudStore.class.getResourceAsStream(SEED)) {
            if (in == null) {
                throw new IllegalStateException("missing class path resource " + SEED);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            JSONObject seed = new JSONObject(new String(out.toByteArray(), "UTF-8"));
            for (Iterator<String> names = seed.keys(); names.hasNext(); ) {
                String className = names.next();
                JSONArray rows = seed.getJSONArray(className);
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    AVObject object = new AVObject(className);
                    for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        Object value = row.get(key);
                        object.put(key, value == JSONObject.NULL ? null : value);
                    }
                    insert(object);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot load " + SEED, e);
        }
    }

    /** The live rows of a class (created empty when absent); tests may add and remove rows. */
    public static List<AVObject> table(String className) {
        List<AVObject> rows = tables.get(className);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(className, rows);
        }
        return rows;
    }

    /** While offline every call fails with code 0. */
    public static void setOffline(boolean value) {
        offline = value;
    }

    static List<AVObject> rows(String className) {
        List<AVObject> rows = tables.get(className);
        return rows == null ? new ArrayList<AVObject>() : new ArrayList<>(rows);
    }

    /** The error of this request, or null when the server can be reached. */
    static AVException offlineError() {
        return offline ? new AVException(0, "网络连接失败") : null;
    }

    static void insert(AVObject object) {
        object.objectId = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        object.createdAt = new Date();
        table(object.getClassName()).add(object);
    }

    /** Requests are served later on the main looper, as replies from a server. */
    static void post(Runnable request) {
        new Handler(Looper.getMainLooper()).post(request);
    }
}
