// Stand-in for the cloud service SDK: only the members this app calls.
package com.avos.avoscloud;

public abstract class SaveCallback {

    public abstract void done(AVException e);
}
