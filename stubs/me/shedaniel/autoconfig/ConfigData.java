// Stands in for Cloth Config's config type.
package me.shedaniel.autoconfig;

public interface ConfigData {}
