package tech.com.commoncore.app;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import tech.com.commoncore.i.IHttpRequestControl;
import tech.com.commoncore.i.OnHttpRequestListener;

/**
 * Puts a loaded list into a list screen: page 0 replaces the rows, a later page adds to them.
 */
public class HttpRequestControl {

    @SuppressWarnings("unchecked")
    public void httpRequestSuccess(IHttpRequestControl control, List<?> list, OnHttpRequestListener listener) {
        BaseQuickAdapter adapter = control.getAdapter();
        List<?> data = list == null ? new ArrayList<>() : list;
        if (control.getCurrentPage() == 0) {
            adapter.replaceData(data);
        } else {
            adapter.getData().addAll(data);
            adapter.notifyDataSetChanged();
        }
        SmartRefreshLayout refreshLayout = control.getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }
}
