// Stands in for the game's player abilities.
package net.minecraft.world.entity.player;

/**
 * Holds only the flying speed; the game's abilities also keep flags such as flying and building
 * and a walking speed.
 */
public class Abilities {
  private float flyingSpeed = 0.05F;

  public float getFlyingSpeed() {
    return flyingSpeed;
  }

  public void setFlyingSpeed(float flyingSpeed) {
    this.flyingSpeed = flyingSpeed;
  }

  public Packed pack() {
    return new Packed(flyingSpeed);
  }

  public void apply(Packed packed) {
    flyingSpeed = packed.flyingSpeed();
  }

  public record Packed(float flyingSpeed) {}
}
