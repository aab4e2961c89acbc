// Stands in for Fabric API's connection events.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

public class ClientPlayConnectionEvents {
  public static final Event<BiConsumer<Object, Minecraft>> INIT = new Event<>();
}
