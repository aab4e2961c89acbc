// Stands in for the game client: runs the client entrypoints, joins a world, ticks, and renders frames as text.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelExtractor;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Minecraft {
  private static Minecraft instance;
  public final Gui gui = new Gui();
  public final Options options = new Options();
  public final GameRenderer gameRenderer = new GameRenderer();
  public final LevelExtractor levelExtractor = new LevelExtractor();
  public final MouseHandler mouseHandler = new MouseHandler();
  public final List<String> frame = new ArrayList<>();
  private final EntityRenderer entityRenderer;
  private final AvatarRenderer avatarRenderer;
  public CommandDispatcher commands;
  public Level level;
  public Player player;

  public Minecraft() {
    instance = this;
    for (ClientModInitializer mod : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
      mod.onInitializeClient();
    }
    entityRenderer = new EntityRenderer();
    avatarRenderer = new AvatarRenderer();
  }

  public static Minecraft getInstance() {
    return instance;
  }

  public void joinWorld() {
    level = new Level();
    player = new Player("Player", new Vec3(0, 64, 0));
    commands = new CommandDispatcher();
    // Listeners get null where the game passes its packet listener, and command registration gets
    // null where the game passes its command build context.
    ClientPlayConnectionEvents.INIT.listeners.forEach(listener -> listener.accept(null, this));
    ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(commands, null));
  }

  public void tick() {
    ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.accept(this));
  }

  /**
   * Every listener runs and each result is dropped, whereas the Fabric event stops at the first
   * result other than PASS.
   */
  public void useBlock(BlockPos pos) {
    UseBlockCallback.EVENT.listeners.forEach(listener -> listener.interact(player, level, InteractionHand.MAIN_HAND, new BlockHitResult(pos)));
  }

  public List<String> renderFrame() {
    frame.clear();
    for (Entity entity : level.entities) {
      EntityRenderer renderer = entity instanceof Player ? avatarRenderer : entityRenderer;
      if (renderer.shouldShowName(entity, entity.position().distanceToSqr(player.position()))) {
        renderer.submitNameTag(entity);
      }
    }
    level.chunks.values().forEach(chunk -> chunk.states.forEach((pos, state) -> {
      if (state.getBlock() instanceof LightBlock) {
        frame.add("light block " + pos + ": " + state.getRenderShape() + ", outline " + state.getShape(level, pos)
            + ", collision " + state.getCollisionShape(level, pos));
      }
    }));
    LevelRenderEvents.END_MAIN.listeners.forEach(listener -> listener.accept(new LevelRenderEvents.Context(new PoseStack())));
    frame.add(String.format("flying speed %.2f, hotbar slot %d, world rebuilt %d times",
        player.getAbilities().getFlyingSpeed(), player.selectedSlot, levelExtractor.rebuilds));
    return frame;
  }
}
