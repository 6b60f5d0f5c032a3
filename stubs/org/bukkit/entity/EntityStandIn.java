// Stand-in for the server's entities: one proxy for every entity interface, its state kept through its getters and setters.
package org.bukkit.entity;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.CommandSender;

public final class EntityStandIn implements InvocationHandler {
    private final Map<Object, Object> state = new LinkedHashMap<>();

    /** Makes an entity of the given interface; initial holds property names and values in turn. */
    public static <T> T create(Class<T> type, Object... initial) {
        EntityStandIn handler = new EntityStandIn();
        for (int i = 0; i < initial.length; i += 2) {
            handler.state.put(initial[i], initial[i + 1]);
        }
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    /** The entity's state: a property's name, or [name, argument] for a property taking one, to its value. */
    public static Map<Object, Object> state(Object entity) {
        return ((EntityStandIn) Proxy.getInvocationHandler(entity)).state;
    }

    /** The messages sent to a player or the console, in order. */
    @SuppressWarnings("unchecked")
    public static List<String> messages(CommandSender sender) {
        return (List<String>) state(sender).computeIfAbsent("Messages", key -> new ArrayList<String>());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws ReflectiveOperationException {
        String name = method.getName();
        switch (name) {
            case "equals": return proxy == args[0];
            case "hashCode": return System.identityHashCode(proxy);
            case "toString": return state.get("Type") + " " + state;
            case "remove": return ((org.bukkit.World) state.get("World")).getEntities().remove(proxy);
            case "sendMessage": return messages((CommandSender) proxy).add((String) args[0]);
            // Any permission is granted exactly when the sender is op; Bukkit checks the
            // permission itself.
            case "hasPermission": return Boolean.TRUE.equals(state.get("Op"));
            case "discoverRecipe": return state.put(List.of("DiscoveredRecipe", args[0]), true) == null;
            case "isAdult": return ((Ageable) proxy).getAge() >= 0;
            case "getHealth": return state.getOrDefault("Health", maxHealth(proxy));
            case "setHealth":
                if ((double) args[0] < 0 || (double) args[0] > maxHealth(proxy)) {
                    throw new IllegalArgumentException("Health must be between 0 and " + maxHealth(proxy));
                }
        }
        String property = name.replaceFirst("^(set(Is|Has)?|get|is|has)", "");
        boolean setter = name.startsWith("set");
        Object key = (args == null ? 0 : args.length) > (setter ? 1 : 0) ? List.of(property, args[0]) : property;
        if (setter) {
            return state.put(key, args[args.length - 1]);
        }
        if (state.containsKey(key)) {
            return state.get(key);
        }
        // A fresh entity: zero, false, the first constant of an enum, or a new inventory or equipment.
        Class<?> type = method.getReturnType();
        if (type.isPrimitive()) {
            return Array.get(Array.newInstance(type, 1), 0);
        }
        if (type.isEnum()) {
            return type.getEnumConstants()[0];
        }
        if (!type.getPackageName().startsWith("org.bukkit") || type.isInterface()) {
            return null;
        }
        try {
            Object value = type.getConstructor().newInstance();
            state.put(key, value);
            return value;
        } catch (NoSuchMethodException noDefault) {
            return null;
        }
    }

    private static double maxHealth(Object entity) {
        return ((LivingEntity) entity).getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue();
    }
}
