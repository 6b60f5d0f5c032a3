// Stand-in for the Bukkit API's Attribute: the one attribute the plug-in reads.
package org.bukkit.attribute;

public enum Attribute { GENERIC_MAX_HEALTH }
