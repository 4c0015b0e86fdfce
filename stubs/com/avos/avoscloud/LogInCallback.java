// Stand-in for the cloud service SDK: only the members this app calls.
package com.avos.avoscloud;

public abstract class LogInCallback<T extends AVUser> {

    public abstract void done(T user, AVException e);
}
