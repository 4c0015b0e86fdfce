// Stand-in for the cloud service SDK: only the members this app calls.
package com.avos.avoscloud;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AVObject {

    private final String className;
    final Map<String, Object> data = new HashMap<>();
    String objectId;
    Date createdAt;

    public AVObject() {
        this("AVObject");
    }

    public AVObject(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public String getObjectId() {
        return objectId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Object get(String key) {
        return data.get(key);
    }

    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String key) {
        Object value = get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

    /** A new object becomes a row of its class; a stored one is the live row already. */
    public void saveInBackground(final SaveCallback cb) {
        AVCloudStore.post(new Runnable() {
            @Override
            public void run() {
                AVException e = AVCloudStore.offlineError();
                if (e == null && objectId == null) {
                    AVCloudStore.insert(AVObject.this);
                }
                cb.done(e);
            }
        });
    }
}
