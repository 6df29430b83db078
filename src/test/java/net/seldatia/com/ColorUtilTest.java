/*
 * Checks the ColorUtil helpers on packed ARGB ints: parsing hex text, scaling only the alpha byte,
 * and blending two colours channel by channel, including the java.awt.Color overload.
 */
package net.seldatia.com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;

import net.seldatia.com.util.ColorUtil;

import org.junit.jupiter.api.Test;

class ColorUtilTest {

    @Test
    void parseGivesSixDigitsFullAlphaKeepsEightAndRejectsTheRest() {
        // Six hex digits, with or without the hash, get alpha FF; eight digits keep their own
        // alpha; any other length or a non-hex digit gives -1.
        assertEquals(0xFF00FF00, ColorUtil.parseColor("#00FF00"));
        assertEquals(0xFF123456, ColorUtil.parseColor("123456"));
        assertEquals(0x80FF0000, ColorUtil.parseColor("#80FF0000"));
        assertEquals(0xFF000000, ColorUtil.parseColor("FF000000"));
        assertEquals(-1, ColorUtil.parseColor("#12345"));
        assertEquals(-1, ColorUtil.parseColor("#GGHHII"));
        assertEquals(-1, ColorUtil.parseColor("#"));
    }

    @Test
    void applyAlphaScalesOnlyTheAlpha() {
        // 0xCC is 204, and 204 * 0.5 = 102 = 0x66; a factor of 2 still leaves FF.
        assertEquals(0x66112233, ColorUtil.applyAlpha(0xCC112233, 0.5f));
        assertEquals(0xFF112233, ColorUtil.applyAlpha(0xFF112233, 2f));
        assertEquals(0x00112233, ColorUtil.applyAlpha(0xFF112233, 0f));
    }

    @Test
    void interpolateBlendsEveryChannelAndClampsT() {
        // Halfway from 0x00 to 0xFF gives 0x7F, so 127.5 is truncated, not rounded; t of 3 or -1
        // clamps to the end or the start colour.
        assertEquals(0x7F7F4020, ColorUtil.interpolateColor(0x00000000, 0xFFFF8040, 0.5f));
        assertEquals(0xFFFF8040, ColorUtil.interpolateColor(0x00000000, 0xFFFF8040, 3f));
        assertEquals(0x10203040, ColorUtil.interpolateColor(0x10203040, 0xFFFF8040, -1f));
        assertEquals(new Color(0, 0, 255, 255), ColorUtil.interpolateColor(new Color(0, 0, 0, 0), new Color(0, 0, 255, 255), 5f));
    }
}
