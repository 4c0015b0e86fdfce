package com.yj.zhangzhongji.event;

import com.vise.xsnow.event.IEvent;

/**
 * 刷新用户信息事件
 */
public class UpdateUserInfoEvent implements IEvent {
}
