/*
 * Keeps one HttpRequestControl for the app; it is created with the FastManager on the first
 * getInstance call and returned by every later getHttpRequestControl call.
 */
package tech.com.commoncore.app;

/**
 * Holds the shared HttpRequestControl.
 */
public class FastManager {

    private static FastManager sInstance;

    private final HttpRequestControl mHttpRequestControl = new HttpRequestControl();

    private FastManager() {
    }

    public static FastManager getInstance() {
        if (sInstance == null) {
            sInstance = new FastManager();
        }
        return sInstance;
    }

    public HttpRequestControl getHttpRequestControl() {
        return mHttpRequestControl;
    }
}
