// Stand-in for the Bukkit API's DyeColor: the colours the plug-in and its tests use.
package org.bukkit;

public enum DyeColor { WHITE, BLUE }
