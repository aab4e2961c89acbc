/*
 * Holds the client-side sign search: the search text, which nearby signs match it, which have been
 * visited, and whether the search is on. findAndRenderSigns rebuilds the box list from block
 * entities in loaded chunks around the player. render then hands that list and the visited set to
 * SignBoxRenderer. enable and disable both reset the visited set, and disable also clears the
 * boxes and the search text.
 */
package net.weldabex.pochatok.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.AABB;
import net.weldabex.pochatok.PochatokClient;

public class SignRenderer {
    /**
     * Rebuilt from scratch on each findAndRenderSigns call and read by render.
     */
    protected final ArrayList<SignBlockNPos> boxes_list = new ArrayList<>();
    public boolean enabled = false;
    private final Set<BlockPos> visited = new HashSet<>();
    private String searchString = "";
    private boolean mask = false;
    // Compiled once per search; null when the search string is not a valid regular expression
    private Pattern regex;

    public void setMask(boolean isMask) {
        mask = isMask;
    }

    public void setSearchString(String newString) {
        searchString = newString;
        try {
            // The flags make matching ignore case across Unicode. An invalid pattern leaves regex
            // null, which makes mask mode match no sign.
            regex = Pattern.compile(newString, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        } catch (PatternSyntaxException e) {
            regex = null;
        }
    }

    public void clearSearchString() {
        searchString = "";
    }

    public void addToVisited(BlockPos pos) {
        visited.add(pos);
    }

    public void clearVisited() {
        visited.clear();
    }

    public boolean isSearchString() {
        return !searchString.isEmpty();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void enable() {
        enabled = true;
        clearVisited();
    }

    public void disable() {
        enabled = false;
        boxes_list.clear();
        clearVisited();
        clearSearchString();
    }

    /**
     * Only collects matches, since drawing happens in render. With no level loaded, the previous
     * list is kept as it is.
     */
    public void findAndRenderSigns() {
        if (PochatokClient.MC.level == null) {
            return;
        }
        boxes_list.clear();
        ArrayList<BlockEntity> blockEntities = getBlockEntitiesStream().collect(Collectors.toCollection(ArrayList::new));

        for (var blockEntity : blockEntities) {
            if (blockEntity instanceof SignBlockEntity && textMatchesSign((SignBlockEntity) blockEntity)) {
                BlockPos pos = blockEntity.getBlockPos();
                // Shape bounds are local to the block, so moving them by pos gives the world box.
                // For example, x bounds 0.25..0.75 at pos x 10 become 10.25..10.75.
                AABB box = PochatokClient.MC.level.getBlockState(pos)
                        .getShape(PochatokClient.MC.level, pos).bounds().move(pos);
                boxes_list.add(new SignBlockNPos(box, pos));
            }
        }
    }

    public void render(PoseStack matrices) {
        SignBoxRenderer.renderSigns(matrices, boxes_list, visited);
    }

    public Stream<BlockEntity> getBlockEntitiesStream() {
        return getChuncksStream().flatMap(chunk -> chunk.getBlockEntities().values().stream());
    }

    public Stream<LevelChunk> getChuncksStream() {
        if (PochatokClient.MC.player == null) {
            return Stream.empty();
        }

        // The radius is capped at 2 chunks, so at most 5 × 5 = 25 chunks are scanned. A render
        // distance of 0 gives radius 0, so only the player's own chunk is scanned.
        var radius = Math.min(2, PochatokClient.MC.options.getEffectiveRenderDistance());
        var diameter = radius * 2 + 1;
        var center = PochatokClient.MC.player.chunkPosition();
        var min = new ChunkPos(center.x() - radius, center.z() - radius);
        var max = new ChunkPos(center.x() + radius, center.z() + radius);

        // Walks the square of chunks around the player row by row
        return Stream.iterate(min, pos -> {
            // Each step moves one chunk along x and wraps to the next z row past max.x. The limit
            // of diameter squared ends the walk at max; radius 2 gives 25 positions from (cx-2,
            // cz-2) to (cx+2, cz+2).
            int x = pos.x();
            int z = pos.z();

            x += 1;
            if (x > max.x()) {
                x = min.x();
                z += 1;
            }
            if (z > max.z()) {
                throw new IllegalStateException("meh...");
            }

            return new ChunkPos(x, z);
        }).limit((long) diameter * diameter)
                .filter(c -> (PochatokClient.MC.level != null && PochatokClient.MC.level.hasChunk(c.x(), c.z())))
                .map(c -> PochatokClient.MC.level.getChunk(c.x(), c.z()));
    }

    public boolean textMatchesSign(SignBlockEntity sign) {
        if (searchString.isEmpty()) {
            return false;
        }

        // Front lines, then back lines, are joined with a space after each, so words on
        // neighbouring lines stay apart.
        StringBuilder signText = new StringBuilder();
        for(var line: sign.getFrontText().getMessages(false)){
            line.visit((part) -> {
                signText.append(part);
                return Optional.empty();
            });
            signText.append(" ");
        }
        for(var line: sign.getBackText().getMessages(false)){
            line.visit((part) -> {
                signText.append(part);
                return Optional.empty();
            });
            signText.append(" ");
        }

        if (mask) {
            if (regex == null) {
                return false;
            }
            // In mask mode, the pattern may match anywhere in the lowercased text.
            Matcher matcher = regex.matcher(signText.toString().toLowerCase());
            return matcher.find();
        }

        // Otherwise the search is split on single spaces, and the sign matches if any non-empty
        // piece is a case-insensitive substring. For example, "iron  farm" gives "iron", "" and
        // "farm", and the empty piece is skipped.
        for (String str : searchString.split(" ")) {
            if (!str.isEmpty() && signText.toString().toLowerCase().contains(str.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
