package com.mojang.math;

import org.joml.Quaternionf;

/**
 * Stand-in for the game's (Minecraft 1.20.1) Axis: a rotation about one axis, in degrees.
 */
@FunctionalInterface
public interface Axis {

    /** The positive Z axis. */
    Axis f_252403_ = degrees -> new Quaternionf().rotationZ((float) Math.toRadians(degrees));

    /**
     * Only the Z axis here; the game's Axis has all six.
     */
    Quaternionf m_252977_(float degrees);
}
