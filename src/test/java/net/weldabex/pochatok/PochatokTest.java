/*
 * Drives the client mod end to end through the stub game. Tests steer key presses, scrolling,
 * commands and block use through the shared Minecraft object, then check the HUD text, rendered
 * frame lines, fly speed or saved config. Minecraft and config are static and shared by every
 * test, so many tests first set the switches they rely on, and each test begins with
 * mc.joinWorld(). Only the start-up test has an order, 0, which puts it ahead of the unordered
 * tests so it sees the config as start-up left it.
 */
package net.weldabex.pochatok;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.nio.file.*;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.weldabex.pochatok.config.Configs;
import net.weldabex.pochatok.event.KeyInputHandler;
import net.weldabex.pochatok.renderer.SignRenderer;
import org.junit.jupiter.api.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PochatokTest {
  static final String FLY = KeyInputHandler.KEY_TOGGLE_CREATIVE_FLY;
  static Minecraft mc;
  static Configs config;

  @BeforeAll
  static void start() throws Exception {
    // Every switch is written as on before the client starts, so the order-0 test can show that
    // start-up turns light visibility and both name-tag switches off while creativeFlyToggled
    // stays on.
    Files.createDirectories(Path.of("config"));
    Files.writeString(Path.of("config/pochatok.json5"),
        "{isLightVisible: true, forceShowNameTags: true, hidePlayersNameTags: true, creativeFlyToggled: true}");
    mc = new Minecraft();
    config = PochatokClient.getConfig();
  }

  @BeforeEach
  void join() {
    mc.joinWorld();
  }

  /**
   * One press is the key down for a tick, then up for a tick. KeyMapping.set counts a click only
   * on the up-to-down change, so the handler sees exactly one click. The argument may be a mapping
   * name or a key code.
   */
  static void press(String key) {
    KeyMapping.set(key, true);
    mc.tick();
    KeyMapping.set(key, false);
    mc.tick();
  }

  static String hud() {
    return mc.gui.hud.overlay.getString();
  }

  static String frame() {
    return String.join("\n", mc.renderFrame());
  }

  static float speed() {
    return mc.player.getAbilities().getFlyingSpeed();
  }

  static void sign(int x, int z, String front, String back) {
    BlockPos pos = new BlockPos(x, 64, z);
    mc.level.setBlock(pos, new BlockState(new BlockBehaviour(Shapes.block())),
        new SignBlockEntity(pos, new SignText(Component.literal(front)), new SignText(Component.literal(back))));
  }

  /**
   * Builds the text a frame shows for a block corner, for example corner(2, 3) gives (2.00 0.00
   * 3.00).
   */
  static String corner(int x, int z) {
    return "(" + x + ".00 0.00 " + z + ".00)";
  }

  @Test
  @Order(0)
  void startRegistersKeysAndCommandsAndResetsSwitches() {
    assertEquals(4, KeyMapping.ALL.size());
    assertEquals(1, mc.commands.execute("signsearch a"));
    assertEquals(1, mc.commands.execute("signsearchmask a"));
    assertTrue(config.isCreativeFlyToggled());
    assertFalse(config.isLightVisible() || config.isForceShowNameTags() || config.isHidePlayersNameTags());
  }

  @Test
  void creativeFlyTogglesInCreativeOnly() {
    config.setCreativeFlyToggled(true);
    config.setToggledFlySpeed(0.5F);
    // Outside creative the key does nothing: the switch stays on and the speed stays at 0.05.
    press(FLY);
    assertTrue(config.isCreativeFlyToggled());
    assertEquals(0.05F, speed());
    mc.player.creative = true;
    // In creative each press flips the switch. Going from on to off keeps the speed at 0.05, and
    // going back on applies the toggled speed of 0.5.
    press(FLY);
    assertEquals("Creative fly: disabled", hud());
    assertEquals(0.05F, speed());
    press(FLY);
    assertEquals("Creative fly: enabled", hud());
    assertEquals(0.5F, speed());
  }

  @Test
  void holdingFlyKeyMakesScrollChangeSpeedInsteadOfSlot() {
    mc.player.creative = true;
    config.setToggledFlySpeed(0.5F);
    KeyMapping.set(FLY, true);
    // While the key is held, the HUD shows the speed times 100, so 0.5 reads 50.
    for (int i = 0; i < 10; i++) {
      mc.tick();
    }
    assertEquals("Fly speed: 50", hud());
    // While the key is held, one scroll step adds 0.01 to the speed (50 to 51) and leaves the
    // hotbar slot at 0.
    mc.mouseHandler.onScroll(0, 0, 1);
    mc.tick();
    assertEquals("Fly speed: 51", hud());
    assertEquals(0.51F, speed());
    assertEquals(0, mc.player.selectedSlot);
    KeyMapping.set(FLY, false);
    mc.tick();
    // After release, scrolling reaches the game again, and one step moves the selected slot from 0
    // to 8.
    mc.mouseHandler.onScroll(0, 0, 1);
    assertEquals(8, mc.player.selectedSlot);
  }

  @Test
  void forcedNameTagsShowEntitiesWithinDistance() {
    config.setForceShowNameTags(false);
    // With a 32-block force distance, only the Zombie at 10 blocks qualifies and the Creeper at 50
    // does not.
    mc.level.entities.add(new Entity("Zombie", new Vec3(10, 64, 0)));
    mc.level.entities.add(new Entity("Creeper", new Vec3(50, 64, 0)));
    assertFalse(frame().contains("name tag"));
    // The key is pressed by its code rather than its name, which KeyMapping.set accepts.
    press("59");
    assertEquals("Forced name tags: enabled", hud());
    assertTrue(frame().contains("name tag Zombie"));
    assertFalse(frame().contains("name tag Creeper"));
  }

  @Test
  void hiddenPlayerNameTagsWinOverForcedOnes() {
    config.setForceShowNameTags(true);
    config.setHidePlayersNameTags(false);
    mc.level.entities.add(new Player("Steve", new Vec3(0, 64, 20)));
    assertTrue(frame().contains("name tag Steve"));
    // Hidden player name tags must win even while forced name tags are on.
    press("61");
    assertEquals("Hidden player name tags: enabled", hud());
    assertFalse(frame().contains("name tag Steve"));
  }

  @Test
  void visibleLightBlocksHaveModelAndOutlineButNoCollision() {
    config.setLightVisible(false);
    mc.level.setBlock(new BlockPos(1, 64, 1), new BlockState(new LightBlock()), null);
    // The rebuild count is read before the toggle so the test can require exactly one rebuild from
    // it.
    int rebuilds = mc.levelExtractor.rebuilds;
    assertTrue(frame().contains("INVISIBLE, outline empty, collision empty"));
    press("75");
    assertEquals("Visible light blocks: enabled", hud());
    // A visible light block renders as a model with a full-cube outline but still has no
    // collision.
    assertTrue(frame().contains("MODEL, outline box 0.0,0.0,0.0 to 1.0,1.0,1.0, collision empty"));
    assertEquals(rebuilds + 1, mc.levelExtractor.rebuilds);
  }

  @Test
  void signSearchFindsAnyWordOnEitherSideNearThePlayerOnly() {
    sign(2, 3, "Shop here", "");
    sign(5, 5, "", "Big SHOP");
    sign(7, 7, "plain", "");
    sign(100, 100, "shop", "");
    // The search words are alternatives. "apple shop" matches a sign with either word, in any
    // case, on its front or back. The plain sign and the far sign at 100,100 stay undrawn.
    mc.commands.execute("signsearch apple shop");
    assertEquals("Sign search: apple shop", hud());
    String frame = frame();
    assertTrue(frame.contains(corner(2, 3)) && frame.contains(corner(5, 5)));
    assertFalse(frame.contains(corner(7, 7)) || frame.contains(corner(100, 100)));
    mc.commands.execute("signsearch");
    assertEquals("Sign search: disabled", hud());
    assertFalse(frame().contains("draw"));
  }

  @Test
  void signSearchMaskMatchesRegularExpression() {
    sign(2, 3, "Shop 42", "");
    sign(5, 5, "shop", "");
    // The mask is a regular expression. "shop \d+" is expected to hit "Shop 42" but not a bare
    // "shop".
    mc.commands.execute("signsearchmask shop \\d+");
    assertTrue(frame().contains(corner(2, 3)));
    assertFalse(frame().contains(corner(5, 5)));
    // An invalid pattern raises no exception here and draws nothing, and an empty mask also draws
    // nothing.
    mc.commands.execute("signsearchmask shop[");
    assertFalse(frame().contains("draw"));
    mc.commands.execute("signsearchmask");
    assertFalse(frame().contains("draw"));
  }

  @Test
  void usedSignTakesVisitedColourWhileSignClickIsOn() throws Exception {
    sign(2, 3, "shop", "");
    sign(5, 5, "shop", "");
    mc.commands.execute("signsearch shop");
    mc.useBlock(new BlockPos(2, 64, 3));
    // After the sign at 2,3 is used, its outline takes the visited colour while the other keeps
    // the plain one. Running the search again clears the visited marks.
    assertTrue(frame().contains(corner(2, 3) + "#404dfa96") && frame().contains(corner(5, 5) + "#40ffffff"));
    mc.commands.execute("signsearch shop");
    assertFalse(frame().contains("#404dfa96"));
    // Reflection switches the signClick field off to show that using a sign then marks nothing.
    // The field is set back on before the assertion so later tests see it on.
    var signClick = Configs.class.getDeclaredField("signClick");
    signClick.setAccessible(true);
    signClick.set(config, false);
    mc.useBlock(new BlockPos(2, 64, 3));
    signClick.set(config, true);
    assertFalse(frame().contains("#404dfa96"));
  }

  @Test
  void joiningTurnsSignSearchOff() {
    mc.commands.execute("signsearch shop");
    // Joining a world again must clear the active search, so a matching sign placed afterwards is
    // not drawn.
    mc.joinWorld();
    sign(2, 3, "shop", "");
    assertFalse(frame().contains("draw"));
  }

  @Test
  void toggleIsSavedAndReadBack() {
    config.setForceShowNameTags(false);
    press("59");
    // Registering again builds a new holder that reads the file back, which shows that the key
    // toggle saved the config.
    assertTrue(AutoConfig.register(Configs.class, JanksonConfigSerializer::new).getConfig().isForceShowNameTags());
  }

  @Test
  void modMenuScreenListsEntriesButExcludedOnes() {
    // The screen is built through the modmenu entrypoint listed in fabric.mod.json. Excluded
    // fields give no line, and bounded fields show their range.
    var screen = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
    assertEquals("Pochatok", screen.title.getString());
    assertEquals(7, screen.lines.size());
    assertTrue(screen.lines.contains("Name tag force render distance: 32 (1..200)"));
  }

  @Test
  void flySpeedStaysWithinBounds() {
    // A fresh Configs leaves the shared one untouched. Speeds below 0.05 rise to 0.05, and speeds
    // above 1 fall to 1.
    Configs bounded = new Configs();
    bounded.setToggledFlySpeed(0.01F);
    assertEquals(0.05F, bounded.getToggledFlySpeed());
    bounded.setToggledFlySpeed(2F);
    assertEquals(1F, bounded.getToggledFlySpeed());
  }

  @Test
  void emptySearchMatchesNoSign() {
    // A renderer with no search set must not match even a sign that has text.
    assertFalse(new SignRenderer().textMatchesSign(new SignBlockEntity(new BlockPos(0, 0, 0), new SignText(Component.literal("shop")), new SignText())));
  }
}
