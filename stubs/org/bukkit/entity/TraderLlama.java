// Stand-in for the Bukkit API's TraderLlama entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface TraderLlama extends Llama {}
