package net.seldatia.com.util;

import net.minecraft.util.Mth;

/**
 * Smoothly chases a target value by exponentially lerping toward it.
 */
public class SmoothChasingValue {

    /**
     * The default speed 0.5 closes half the remaining gap per unit of delta.
     */
    private float speed = 0.5f;
    private float target = 0f;
    /**
     * The value field is public and can be written directly, which bypasses start() and leaves
     * target unchanged.
     */
    public float value;

    public float get() {
        return value;
    }

    public float getTarget() {
        return target;
    }

    /**
     * Sets both value and target, so the chase starts at rest with no jump animation.
     */
    public SmoothChasingValue start(float value) {
        this.value = value;
        this.target = value;
        return this;
    }

    public SmoothChasingValue target(float target) {
        this.target = target;
        return this;
    }

    /**
     * Update towards target; snaps once the remaining difference is tiny.
     * @param delta elapsed time step, used as the exponent of the chase
     */
    public void tick(float delta) {
        float diff = target - value;
        // Below 0.0001, the value snaps to target so the chase ends exactly there rather than
        // approaching forever.
        if (Mth.m_14154_(diff) < 0.0001f) {
            value = target;
            return;
        }
        // Exponential chase: val += (target - val) * (1 - pow(1 - speed, delta))
        float factor = 1 - (float) Math.pow(1 - speed, delta);
        value = Mth.m_14179_(factor, value, target);
    }

    /**
     * Set interpolation speed. Higher = faster chase.
     */
    public SmoothChasingValue withSpeed(float speed) {
        // There is no range check. A speed above 1 makes the base of pow negative, and fractional
        // deltas then give NaN.
        this.speed = speed;
        return this;
    }
}
