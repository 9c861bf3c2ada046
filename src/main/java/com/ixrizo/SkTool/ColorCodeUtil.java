/*
 * Builds color values: random "#RRGGBB" strings made three different ways, and a blend of two
 * packed int colors. Every method is static and keeps no state, and each random method makes its
 * own Random.
 */
package com.ixrizo.SkTool;

import android.graphics.Color;

import java.util.Random;

public class ColorCodeUtil {

    /**
     * Fixed palette that generateRandomColorCode picks from, with every entry equally likely.
     */
    private static final String[] COLORS = {"#449ECA", "#4AAA82", "#93C141", "#E6C053", "#E89448", "#D66186", "#7D6EDA" };
    private static final String CHARACTERS = "0123456789ABCDEF";

    public static String generateColorCode() {
        StringBuilder sb = new StringBuilder("#");
        Random random = new Random();
        // Draws six hex digits from CHARACTERS, so the result is always "#" plus six uppercase
        // digits, seven characters in all.
        for (int i = 0; i < 6; i++) {
            int index = random.nextInt(CHARACTERS.length());
            sb.append(CHARACTERS.charAt(index));
        }
        return sb.toString();
    }

    public static String generateRainbowColorCode() {
        Random random = new Random();
        int r = random.nextInt(256); // 随机生成红色分量
        int g = random.nextInt(256); // 随机生成绿色分量
        int b = random.nextInt(256); // 随机生成蓝色分量
        // %02X pads each 0–255 component to two uppercase digits, so a component of 10 becomes
        // "0A".
        return String.format("#%02X%02X%02X", r, g, b);
    }

    public static String generateRandomColorCode() {
        Random random = new Random();
        return COLORS[random.nextInt(COLORS.length)];
    }

    /**
     * 生成渐变色函数
     */
    public static int generateColorGradient(int color1, int color2, float position) {
        // Blends each channel linearly. For example, red 200 and 100 at position 0.25 gives
        // 200*0.75 + 100*0.25 = 175, and the int cast truncates any fraction. Color.rgb makes the
        // result fully opaque.
        int r = (int) (Color.red(color1) * (1 - position) + Color.red(color2) * position);
        int g = (int) (Color.green(color1) * (1 - position) + Color.green(color2) * position);
        int b = (int) (Color.blue(color1) * (1 - position) + Color.blue(color2) * position);
        return Color.rgb(r, g, b);
    }
}
