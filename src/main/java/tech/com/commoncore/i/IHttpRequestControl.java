package tech.com.commoncore.i;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * What HttpRequestControl needs from a list screen: its refresh layout, adapter and page.
 */
public interface IHttpRequestControl {

    SmartRefreshLayout getRefreshLayout();

    BaseQuickAdapter getAdapter();

    int getCurrentPage();
}
