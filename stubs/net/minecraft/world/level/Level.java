// Stands in for the client level: chunks of block states and block entities, and the entities around.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;

public class Level implements BlockGetter {
  public final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();
  public final List<Entity> entities = new ArrayList<>();

  public boolean hasChunk(int x, int z) {
    return chunks.containsKey(new ChunkPos(x, z));
  }

  public LevelChunk getChunk(int x, int z) {
    return chunks.get(new ChunkPos(x, z));
  }

  /**
   * Gives null for a missing chunk or unset position, where the game's level gives an air state.
   */
  public BlockState getBlockState(BlockPos pos) {
    LevelChunk chunk = getChunk(pos.x() >> 4, pos.z() >> 4);
    return chunk == null ? null : chunk.states.get(pos);
  }

  public void setBlock(BlockPos pos, BlockState state, BlockEntity blockEntity) {
    LevelChunk chunk = chunks.computeIfAbsent(new ChunkPos(pos.x() >> 4, pos.z() >> 4), key -> new LevelChunk());
    chunk.states.put(pos, state);
    chunk.getBlockEntities().remove(pos);
    if (blockEntity != null) {
      chunk.getBlockEntities().put(pos, blockEntity);
    }
  }
}
