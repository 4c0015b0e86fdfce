// Stand-in for the event bus library: only the members this app calls.
package com.vise.xsnow.event;

public interface IEvent {
}
