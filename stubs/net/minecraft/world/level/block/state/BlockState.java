// Stands in for the game's block state.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
  private final BlockBehaviour block;

  public BlockState(BlockBehaviour block) {
    this.block = block;
  }

  public BlockBehaviour getBlock() {
    return block;
  }

  public RenderShape getRenderShape() {
    return block.getRenderShape(this);
  }

  /**
   * Passes null where the game passes an empty collision context.
   */
  public VoxelShape getShape(BlockGetter level, BlockPos pos) {
    return block.getShape(this, level, pos, null);
  }

  public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
    return block.getCollisionShape(this, level, pos, null);
  }
}
