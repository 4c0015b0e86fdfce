package tech.com.commoncore.app;

import java.util.List;

import tech.com.commoncore.i.IHttpRequestControl;
import tech.com.commoncore.i.OnHttpRequestListener;

/**
 * Puts a loaded list into a list screen and ends its refresh.
 */
public class HttpRequestControl {

    @SuppressWarnings("unchecked")
    public void httpRequestSuccess(IHttpRequestControl control, List<?> list, OnHttpRequestListener listener) {
        control.getAdapter().replaceData(list);
        control.getRefreshLayout().finishRefresh();
    }
}
