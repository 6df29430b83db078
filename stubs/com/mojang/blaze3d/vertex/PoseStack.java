package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * Stand-in for the game's (Minecraft 1.20.1) PoseStack: a stack of JOML matrices.
 */
public class PoseStack {

    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.addLast(new Pose(new Matrix4f()));
    }

    /** Pushes a copy of the current pose. */
    public void m_85836_() {
        poses.addLast(new Pose(new Matrix4f(poses.getLast().matrix)));
    }

    /** Pops the current pose. */
    public void m_85849_() {
        poses.removeLast();
    }

    /** Translates the current pose. */
    public void m_252880_(float x, float y, float z) {
        poses.getLast().matrix.translate(x, y, z);
    }

    /** Scales the current pose. */
    public void m_85841_(float x, float y, float z) {
        poses.getLast().matrix.scale(x, y, z);
    }

    /** Rotates the current pose. */
    public void m_252781_(Quaternionf rotation) {
        poses.getLast().matrix.rotate(rotation);
    }

    /** The current pose. */
    public Pose m_85850_() {
        return poses.getLast();
    }

    /**
     * Holds only the position matrix; the game's Pose also carries a normal matrix.
     */
    public static final class Pose {

        private final Matrix4f matrix;

        Pose(Matrix4f matrix) {
            this.matrix = matrix;
        }

        /** The position matrix. */
        public Matrix4f m_252922_() {
            return matrix;
        }
    }
}
