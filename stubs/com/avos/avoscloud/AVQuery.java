// Stand-in for the cloud service SDK: only the members this app calls.
package com.avos.avoscloud;

import java.util.List;

public class AVQuery<T extends AVObject> {

    private final String className;
    private int limit;

    public AVQuery(String className) {
        this.className = className;
    }

    public AVQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void findInBackground(final FindCallback<T> cb) {
        AVCloudStore.post(new Runnable() {
            @Override
            public void run() {
                AVException e = AVCloudStore.offlineError();
                if (e != null) {
                    cb.done(null, e);
                    return;
                }
                List<T> rows = (List<T>) (List<?>) AVCloudStore.rows(className);
                // Without a set limit this stub returns every row; the SDK's queries default to a
                // limit of 100.
                if (limit > 0 && rows.size() > limit) {
                    rows = rows.subList(0, limit);
                }
                cb.done(rows, null);
            }
        });
    }
}
