// Stand-in for the Bukkit API's PluginManager: registers listeners and calls their handlers by priority, skipping cancelled events where ignoreCancelled asks it.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private record Handler(Listener listener, Method method, EventHandler options) {}

    private final List<Handler> handlers = new ArrayList<>();

    /**
     * The plugin argument is ignored here, unlike Bukkit, which refuses listeners of a disabled
     * plug-in.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler options = method.getAnnotation(EventHandler.class);
            if (options != null && method.getParameterCount() == 1) {
                handlers.add(new Handler(listener, method, options));
            }
        }
    }

    public void callEvent(Event event) {
        handlers.stream()
                .filter(handler -> handler.method.getParameterTypes()[0].isInstance(event))
                .sorted(Comparator.comparing(handler -> handler.options.priority()))
                .forEachOrdered(handler -> {
                    if (handler.options.ignoreCancelled() && event instanceof Cancellable c && c.isCancelled()) {
                        return;
                    }
                    try {
                        handler.method.invoke(handler.listener, event);
                    } catch (InvocationTargetException e) {
                        // Throws, unlike Bukkit, which logs a handler's exception and calls the
                        // remaining handlers.
                        throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName()
                                + " to " + handler.listener.getClass().getSimpleName(), e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                });
    }
}
