package net.weldabex.pochatok.event;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.world.InteractionResult;
import net.weldabex.pochatok.PochatokClient;
import net.weldabex.pochatok.renderer.SignRenderer;
import net.weldabex.pochatok.util.InfoProvider;

public class SignSearchHandler {

  private static void registerRender(SignRenderer signRenderer) {
    LevelRenderEvents.END_MAIN.register(
        (context) -> {
          if (signRenderer.isSearchString()) {
            signRenderer.findAndRenderSigns();
            signRenderer.render(context.poseStack());
          }
        });

    ClientPlayConnectionEvents.INIT.register((handler, client) -> signRenderer.disable());

    // A used block's outline takes the visited colour
    UseBlockCallback.EVENT.register(
        (player, world, hand, hitResult) -> {
          if (PochatokClient.getConfig().isSignClick()) {
            signRenderer.addToVisited(hitResult.getBlockPos());
          }
          return InteractionResult.PASS;
        });
  }

  private static void registerCommand(SignRenderer signRenderer) {
    ClientCommandRegistrationCallback.EVENT.register(
        (dispatcher, context) ->
            dispatcher.register(
                ClientCommands.literal("signsearch")
                    .then(
                        ClientCommands.argument("query", StringArgumentType.greedyString())
                            .executes(
                                search -> {
                                  if (!signRenderer.isEnabled()) {
                                    signRenderer.enable();
                                  }

                                  final String searchText =
                                      StringArgumentType.getString(search, "query");
                                  signRenderer.setMask(false);
                                  signRenderer.setSearchString(searchText);
                                  signRenderer.clearVisited();
                                  InfoProvider.showSignMessage(true, searchText);
                                  return 1;
                                }))
                    .executes(
                        context1 -> {
                          signRenderer.disable();
                          InfoProvider.showSignMessage(false, "");
                          signRenderer.clearSearchString();
                          return 1;
                        })));

    ClientCommandRegistrationCallback.EVENT.register(
        (dispatcher, context) ->
            dispatcher.register(
                ClientCommands.literal("signsearchmask")
                    .then(
                        ClientCommands.argument("query", StringArgumentType.greedyString())
                            .executes(
                                search -> {
                                  if (!signRenderer.isEnabled()) {
                                    signRenderer.enable();
                                  }

                                  final String searchText =
                                      StringArgumentType.getString(search, "query");
                                  signRenderer.setMask(true);
                                  signRenderer.setSearchString(searchText);
                                  signRenderer.clearVisited();
                                  InfoProvider.showSignMessage(true, searchText);
                                  return 1;
                                }))
                    .executes(
                        context1 -> {
                          signRenderer.disable();
                          InfoProvider.showSignMessage(false, "");
                          signRenderer.clearSearchString();
                          return 1;
                        })));
  }

  public static void register(SignRenderer signRenderer) {
    registerRender(signRenderer);
    registerCommand(signRenderer);
  }
}
