// Stands in for the game's collision context.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {}
