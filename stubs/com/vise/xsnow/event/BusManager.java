// Stand-in for the event bus library: only the members this app calls.
package com.vise.xsnow.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Delivers an event, on the posting thread, to every registered object's @Subscribe methods whose
 * single parameter accepts it.
 */
public class BusManager {

    private static final BusManager BUS = new BusManager();

    private final List<Object> mSubscribers = new ArrayList<>();

    public static BusManager getBus() {
        return BUS;
    }

    public void register(Object subscriber) {
        if (!mSubscribers.contains(subscriber)) {
            mSubscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public void post(IEvent event) {
        // A copy, so a subscriber may (un)register while the event is delivered.
        for (Object subscriber : new ArrayList<>(mSubscribers)) {
            // A method overridden in a subclass is called once, through the subclass.
            Set<String> called = new HashSet<>();
            for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    Class<?>[] params = method.getParameterTypes();
                    if (!method.isAnnotationPresent(Subscribe.class) || params.length != 1
                            || !params[0].isAssignableFrom(event.getClass())
                            || !called.add(method.getName() + "(" + params[0].getName() + ")")) {
                        continue;
                    }
                    method.setAccessible(true);
                    try {
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
    }
}
