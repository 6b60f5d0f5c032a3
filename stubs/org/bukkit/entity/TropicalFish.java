// Stand-in for the Bukkit API's TropicalFish entity interface: the members the plug-in calls.
package org.bukkit.entity;

import org.bukkit.DyeColor;

public interface TropicalFish extends LivingEntity {
    Pattern getPattern();
    void setPattern(Pattern pattern);
    DyeColor getBodyColor();
    void setBodyColor(DyeColor bodyColor);
    DyeColor getPatternColor();
    void setPatternColor(DyeColor patternColor);

    enum Pattern { KOB }
}
