// Stand-in for the Bukkit API's EventPriority: handlers run from the lowest to the highest.
package org.bukkit.event;

/**
 * Bukkit also has LOW, HIGHEST and MONITOR, which this stub lacks.
 */
public enum EventPriority { LOWEST, NORMAL, HIGH }
