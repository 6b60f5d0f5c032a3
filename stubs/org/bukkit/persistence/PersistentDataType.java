// Stand-in for the Bukkit API's PersistentDataType: the types of values a data container holds.
package org.bukkit.persistence;

/**
 * Unlike Bukkit, keeps no primitive type.
 */
public final class PersistentDataType<Z> {
    public static final PersistentDataType<String> STRING = new PersistentDataType<>(String.class);
    public static final PersistentDataType<Integer> INTEGER = new PersistentDataType<>(Integer.class);
    public static final PersistentDataType<Double> DOUBLE = new PersistentDataType<>(Double.class);

    private final Class<Z> complexType;

    private PersistentDataType(Class<Z> complexType) {
        this.complexType = complexType;
    }

    public Class<Z> getComplexType() { return complexType; }
}
