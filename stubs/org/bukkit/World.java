// Stand-in for the Bukkit API's World: its blocks and entities, and the sounds and particles played in it, recorded.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityStandIn;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
    private final String name;
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<Enum<?>> effects = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    public List<Entity> getEntities() { return entities; }

    /** The particles and sounds played here, in order. */
    public List<Enum<?>> getEffects() { return effects; }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(List.of(x, y, z), at -> new Block(this, x, y, z));
    }

    /**
     * randomizeData is ignored, where Bukkit randomises equipment, age and the like when it is
     * true.
     */
    public Entity spawnEntity(Location location, EntityType type, boolean randomizeData) {
        Entity entity = EntityStandIn.create(type.getEntityClass(), "Type", type, "World", this, "Location", location);
        entities.add(entity);
        return entity;
    }

    public Item dropItem(Location location, ItemStack item) {
        Item drop = (Item) spawnEntity(location, EntityType.DROPPED_ITEM, false);
        drop.setItemStack(item);
        return drop;
    }

    /**
     * Records only the particle and ignores where and how many, where Bukkit shows it to players.
     */
    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ) {
        effects.add(particle);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        effects.add(sound);
    }

    @Override
    public String toString() { return name; }
}
