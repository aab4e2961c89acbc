/*
 * Draws translucent boxes around matched signs in one batched draw per call. SIGN_PIPELINE and
 * SIGN_OUTLINE are built once when the class loads. renderSigns fills a fresh staged buffer with
 * one box per sign through drawSignBox, uploads it, draws it with SIGN_OUTLINE and closes the
 * buffer.
 */
package net.weldabex.pochatok.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.Optional;
import java.util.Set;

import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.StagedVertexBuffer;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.weldabex.pochatok.PochatokClient;

public class SignBoxRenderer {

    /**
     * Derived from the debug filled snippet with back-face culling off, so each face shows from
     * both sides, and with no depth-stencil state set.
     */
    static public final RenderPipeline SIGN_PIPELINE = RenderPipelines.register(
            RenderPipeline.builder(RenderPipelines.DEBUG_FILLED_SNIPPET)
                    .withLocation(Identifier.parse("pochatok:pipeline/sign_pipeline"))
                    .withCull(false)
                    .withDepthStencilState(Optional.empty())
                    .build()
    );

    public static final RenderType SIGN_OUTLINE = RenderType.create(
            "pochatok:sign_outline",
            RenderSetup.builder(SIGN_PIPELINE).createRenderSetup()
    );

    public static void renderSigns(PoseStack matrices, ArrayList<SignBlockNPos> signs, Set<BlockPos> visited) {
        // The buffer holds 256 * 16 * 1024 = 4,194,304 bytes and is created on every call;
        // try-with-resources closes it.
        try (StagedVertexBuffer svb = new StagedVertexBuffer(() -> "pochatok", 256 * 16 * 1024)) {
            StagedVertexBuffer.Draw draw = svb.appendDraw(
                    SIGN_OUTLINE.format(),
                    SIGN_OUTLINE.primitiveTopology(),
                    SIGN_OUTLINE.sortOnUpload() ? RenderSystem.getProjectionType().vertexSorting() : null
            );

            VertexConsumer vc = svb.getVertexBuilder(draw);

            // Boxes arrive in world coordinates, and adding the reversed camera position makes
            // them camera-relative. For example, a camera at (100, 64, 200) moves a box spanning x
            // 100..101 to x 0..1, which keeps the later float conversion precise.
            Vec3 offset = PochatokClient.MC.gameRenderer.mainCamera().position().reverse();
            for (var sign : signs) {
                drawSignBox(sign.getBox().move(offset), sign.getColor(visited.contains(sign.getPos())), matrices, vc);
            }

            // Vertices are uploaded before the execute info is requested. When that info is null
            // nothing is drawn, but endDraw still runs.
            svb.upload();

            var exec = svb.getExecuteInfo(draw);
            if (exec != null) SIGN_OUTLINE.prepare().drawFromBuffer(exec);

            svb.endDraw();
        }
    }

    /**
     * Emits 24 vertices, four corners for each of the six faces, in the order bottom, top, min-Z,
     * max-X, max-Z, min-X. All share one color and are transformed by the top pose of the stack.
     */
    public static void drawSignBox(AABB bb, int color, PoseStack matrices, VertexConsumer vc) {
        PoseStack.Pose entry = matrices.last();
        float minX = (float) bb.minX;
        float minY = (float) bb.minY;
        float minZ = (float) bb.minZ;
        float maxX = (float) bb.maxX;
        float maxY = (float) bb.maxY;
        float maxZ = (float) bb.maxZ;
        vc.addVertex(entry, minX, minY, minZ).setColor(color);
        vc.addVertex(entry, maxX, minY, minZ).setColor(color);
        vc.addVertex(entry, maxX, minY, maxZ).setColor(color);
        vc.addVertex(entry, minX, minY, maxZ).setColor(color);

        vc.addVertex(entry, minX, maxY, minZ).setColor(color);
        vc.addVertex(entry, minX, maxY, maxZ).setColor(color);
        vc.addVertex(entry, maxX, maxY, maxZ).setColor(color);
        vc.addVertex(entry, maxX, maxY, minZ).setColor(color);

        vc.addVertex(entry, minX, minY, minZ).setColor(color);
        vc.addVertex(entry, minX, maxY, minZ).setColor(color);
        vc.addVertex(entry, maxX, maxY, minZ).setColor(color);
        vc.addVertex(entry, maxX, minY, minZ).setColor(color);

        vc.addVertex(entry, maxX, minY, minZ).setColor(color);
        vc.addVertex(entry, maxX, maxY, minZ).setColor(color);
        vc.addVertex(entry, maxX, maxY, maxZ).setColor(color);
        vc.addVertex(entry, maxX, minY, maxZ).setColor(color);

        vc.addVertex(entry, minX, minY, maxZ).setColor(color);
        vc.addVertex(entry, maxX, minY, maxZ).setColor(color);
        vc.addVertex(entry, maxX, maxY, maxZ).setColor(color);
        vc.addVertex(entry, minX, maxY, maxZ).setColor(color);

        vc.addVertex(entry, minX, minY, minZ).setColor(color);
        vc.addVertex(entry, minX, minY, maxZ).setColor(color);
        vc.addVertex(entry, minX, maxY, maxZ).setColor(color);
        vc.addVertex(entry, minX, maxY, minZ).setColor(color);
    }
}
