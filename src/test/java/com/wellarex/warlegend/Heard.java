package com.wellarex.warlegend;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Listens as any listener interface and keeps each call it hears, as "name" or "name [arguments]";
 * an echoing one prints each call too.
 */
public final class Heard {
    public final List<String> events = new ArrayList<>();
    private final boolean echo;

    public Heard(boolean echo) {
        this.echo = echo;
    }

    public <T> T as(Class<T> listener) {
        return listener.cast(Proxy.newProxyInstance(listener.getClassLoader(), new Class<?>[]{listener},
                (proxy, method, args) -> {
                    String event = method.getName() + (args == null ? "" : " " + Arrays.toString(args));
                    this.events.add(event);
                    if (this.echo) {
                        System.out.println(event);
                    }
                    return null;
                }));
    }
}
