// Stands in for the game's block behaviour: a block's shapes and how it is drawn.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockBehaviour {
  private final VoxelShape shape;

  public BlockBehaviour(VoxelShape shape) {
    this.shape = shape;
  }

  public RenderShape getRenderShape(BlockState state) {
    return RenderShape.MODEL;
  }

  public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
    return shape;
  }

  /**
   * Ignores whether the block has collision, which the game checks before using the shape.
   */
  public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
    return getShape(state, level, pos, context);
  }
}
