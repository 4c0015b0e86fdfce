package com.yj.zhangzhongji.event;

/**
 * EventBus event that asks the screens to reload their data.
 */
public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
