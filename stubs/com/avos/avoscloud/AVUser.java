// Stand-in for the cloud service SDK: only the members this app calls.
package com.avos.avoscloud;

public class AVUser extends AVObject {

    private static final String USERNAME = "username";
    private static final String PASSWORD = "password";
    private static final String MOBILE = "mobilePhoneNumber";

    public AVUser() {
        super(AVCloudStore.USER_TABLE);
    }

    /**
     * The current user lives only in memory here and is cleared by AVCloudStore.reset, unlike the
     * SDK, which keeps it on the device across restarts.
     */
    public static AVUser getCurrentUser() {
        return AVCloudStore.currentUser;
    }

    public static void loginByMobilePhoneNumberInBackground(final String phone, final String password,
                                                            final LogInCallback<AVUser> cb) {
        AVCloudStore.post(new Runnable() {
            @Override
            public void run() {
                AVException e = AVCloudStore.offlineError();
                if (e != null) {
                    cb.done(null, e);
                    return;
                }
                AVUser user = findUser(MOBILE, phone);
                if (user == null) {
                    cb.done(null, new AVException(211, "找不到该手机号的用户"));
                } else if (!same(password, user.data.get(PASSWORD))) {
                    cb.done(null, new AVException(210, "手机号和密码不匹配"));
                } else {
                    AVCloudStore.currentUser = user;
                    cb.done(user, null);
                }
            }
        });
    }

    public String getMobilePhoneNumber() {
        return getString(MOBILE);
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        put(MOBILE, mobilePhoneNumber);
    }

    public void setUsername(String username) {
        put(USERNAME, username);
    }

    public void setPassword(String password) {
        put(PASSWORD, password);
    }

    /** The password stays on the server: it is never read back. */
    @Override
    public Object get(String key) {
        return PASSWORD.equals(key) ? null : super.get(key);
    }

    /**
     * A missing username or password is not rejected in this stub (a null value counts as not
     * taken and the row is inserted), unlike the SDK, which fails such a sign-up with codes 200 or
     * 201.
     */
    public void signUpInBackground(final SignUpCallback cb) {
        AVCloudStore.post(new Runnable() {
            @Override
            public void run() {
                AVException e = AVCloudStore.offlineError();
                if (e == null && findUser(USERNAME, data.get(USERNAME)) != null) {
                    e = new AVException(202, "用户名已被占用");
                } else if (e == null && findUser(MOBILE, data.get(MOBILE)) != null) {
                    e = new AVException(214, "手机号已被注册");
                } else if (e == null) {
                    AVCloudStore.insert(AVUser.this);
                    AVCloudStore.currentUser = AVUser.this;
                }
                cb.done(e);
            }
        });
    }

    public void updatePasswordInBackground(final String oldPassword, final String newPassword,
                                           final UpdatePasswordCallback cb) {
        AVCloudStore.post(new Runnable() {
            @Override
            public void run() {
                AVException e = AVCloudStore.offlineError();
                if (e == null && !same(oldPassword, data.get(PASSWORD))) {
                    e = new AVException(210, "旧密码不正确");
                } else if (e == null) {
                    data.put(PASSWORD, newPassword);
                }
                cb.done(e);
            }
        });
    }

    private static AVUser findUser(String key, Object value) {
        for (AVObject row : AVCloudStore.table(AVCloudStore.USER_TABLE)) {
            if (row instanceof AVUser && same(value, row.data.get(key))) {
                return (AVUser) row;
            }
        }
        return null;
    }

    private static boolean same(Object a, Object b) {
        return a != null && a.equals(b);
    }
}
