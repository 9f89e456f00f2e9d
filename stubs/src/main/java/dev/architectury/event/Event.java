// Stand-in for Architectury API's event.
package dev.architectury.event;

import java.lang.reflect.*;
import java.util.*;

public final class Event<T> {
    /**
     * Public here so tests can count listeners; Architectury's Event interface has no such field.
     */
    public final List<T> listeners = new ArrayList<>();
    private final T invoker;

    @SuppressWarnings("unchecked")
    public Event(Class<T> type) {
        invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Object result = null;
            try {
                for (T listener : listeners) result = method.invoke(listener, args);
            } catch (InvocationTargetException e) { throw e.getCause(); }
            return result;
        });
    }

    public void register(T listener) { listeners.add(listener); }
    public T invoker() { return invoker; }
}
