package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

/**
 * Stand-in for the game's (Minecraft 1.20.1) AbstractSliderButton: a click or drag takes the
 * value, 0 to 1, at the pointer's x, then applies it and relabels.
 */
public abstract class AbstractSliderButton extends AbstractWidget {

    /** The value, 0 to 1. */
    protected double f_93577_;

    protected AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.f_93577_ = value;
    }

    /** Relabels the slider from its value. */
    protected abstract void m_5695_();

    /** Applies the value. */
    protected abstract void m_5697_();

    @Override
    protected void onClick(double mouseX, double mouseY) {
        // The game insets the handle, as (mouseX - (x + 4)) / (width - 8).
        f_93577_ = Mth.m_14008_((mouseX - m_252754_()) / m_5711_(), 0.0, 1.0);
        m_5697_();
        m_5695_();
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        onClick(mouseX, mouseY);
        return true;
    }
}
