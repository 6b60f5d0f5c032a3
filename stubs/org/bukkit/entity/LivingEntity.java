// Stand-in for the Bukkit API's LivingEntity: the members the plug-in calls.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.projectiles.ProjectileSource;

public interface LivingEntity extends Entity, ProjectileSource {
    double getHealth();
    void setHealth(double health);
    AttributeInstance getAttribute(Attribute attribute);
    EntityEquipment getEquipment();
    boolean isInvisible();
    void setInvisible(boolean invisible);
}
