package tech.com.commoncore.i;

/**
 * Passed along with a request result; the app passes none.
 */
public interface OnHttpRequestListener {
}
