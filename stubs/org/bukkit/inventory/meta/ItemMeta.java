// Stand-in for the Bukkit API's ItemMeta: an item's name, lore, model data and data container.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Objects;
import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta implements Cloneable {
    private String displayName;
    private List<String> lore;
    private Integer customModelData;
    private PersistentDataContainer container = new PersistentDataContainer();

    public String getDisplayName() { return displayName; }

    public void setDisplayName(String name) { displayName = name; }

    /**
     * Gives the stored list, which List.copyOf made unmodifiable; the server's meta hands out a
     * modifiable copy instead.
     */
    public List<String> getLore() { return lore; }

    public void setLore(List<String> lore) { this.lore = lore == null ? null : List.copyOf(lore); }

    public void setCustomModelData(Integer data) { customModelData = data; }

    public PersistentDataContainer getPersistentDataContainer() { return container; }

    @Override
    public ItemMeta clone() {
        try {
            ItemMeta copy = (ItemMeta) super.clone();
            copy.container = container.copy();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemMeta m && Objects.equals(m.displayName, displayName) && Objects.equals(m.lore, lore)
                && Objects.equals(m.customModelData, customModelData) && m.container.equals(container);
    }

    @Override
    public int hashCode() { return Objects.hash(displayName, lore, customModelData, container); }

    @Override
    public String toString() {
        return "name=" + displayName + ", lore=" + lore + ", model=" + customModelData + ", tags=" + container;
    }
}
