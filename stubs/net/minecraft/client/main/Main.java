// Stands in for the game's start: makes the client, joins a world and runs one typed action a line until the input ends.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Main {
  private static final BlockState SIGN = new BlockState(new BlockBehaviour(new VoxelShape(new AABB(0.25, 0, 0.25, 0.75, 1, 0.75))));

  /**
   * The arguments are ignored; the game's launcher parses them as launch options and opens a
   * window instead of reading typed actions from standard input.
   */
  public static void main(String[] args) throws Exception {
    Minecraft minecraft = new Minecraft();
    minecraft.joinWorld();
    BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = input.readLine()) != null; ) {
      String[] word = line.trim().split(" +", 5);
      try {
        switch (word[0]) {
          case "mode" -> minecraft.player.creative = word[1].equals("creative");
          case "down", "up" -> {
            if (!KeyMapping.set(word[1], word[0].equals("down"))) {
              System.out.println("no key mapping " + word[1]);
            }
          }
          case "tick" -> {
            for (int i = word.length > 1 ? Integer.parseInt(word[1]) : 1; i > 0; i--) {
              minecraft.tick();
            }
          }
          case "scroll" -> minecraft.mouseHandler.onScroll(0, 0, Double.parseDouble(word[1]));
          case "sign" -> {
            BlockPos pos = pos(word, 1);
            String[] sides = (word.length > 4 ? word[4] : "").split("\\|", 2);
            minecraft.level.setBlock(pos, SIGN, new SignBlockEntity(pos, text(sides[0]), text(sides.length > 1 ? sides[1] : "")));
          }
          case "light" -> minecraft.level.setBlock(pos(word, 1), new BlockState(new LightBlock()), null);
          case "mob", "player" -> {
            Vec3 position = new Vec3(Double.parseDouble(word[2]), Double.parseDouble(word[3]), Double.parseDouble(word[4]));
            minecraft.level.entities.add(word[0].equals("mob") ? new Entity(word[1], position) : new Player(word[1], position));
          }
          case "use" -> minecraft.useBlock(pos(word, 1));
          case "frame" -> minecraft.renderFrame().forEach(System.out::println);
          case "join" -> minecraft.joinWorld();
          case "config" -> {
            // The parent screen passed is null, where Mod Menu passes the screen that is open.
            Screen screen = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
            System.out.println("[screen] " + screen.title.getString());
            screen.lines.forEach(screenLine -> System.out.println("  " + screenLine));
          }
          default -> {
            if (line.startsWith("/")) {
              minecraft.commands.execute(line.substring(1));
            } else if (!line.isBlank()) {
              System.out.println("unknown action: " + line);
            }
          }
        }
      } catch (RuntimeException e) {
        System.out.println("error: " + e);
      }
    }
  }

  private static BlockPos pos(String[] word, int from) {
    int[] xyz = Arrays.stream(word, from, from + 3).mapToInt(Integer::parseInt).toArray();
    return new BlockPos(xyz[0], xyz[1], xyz[2]);
  }

  private static SignText text(String line) {
    return new SignText(Component.literal(line));
  }
}
