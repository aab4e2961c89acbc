// Stands in for the game's sign block entity: front and back text.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class SignBlockEntity extends BlockEntity {
  private final SignText frontText;
  private final SignText backText;

  public SignBlockEntity(BlockPos pos, SignText frontText, SignText backText) {
    super(pos);
    this.frontText = frontText;
    this.backText = backText;
  }

  public SignText getFrontText() {
    return frontText;
  }

  public SignText getBackText() {
    return backText;
  }
}
