/*
 * Defines a fixed palette of Compose colors for text, foreground and borders, each stored as a
 * packed long and set once when the class initializes.
 */
package dev.melderix.components.about.presentation.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ArkColor {
    public static final long TextPrimary;
    public static final long TextSecondary;
    public static final long TextTertiary;
    public static final long TextPlaceHolder;
    public static final long FGSecondary;
    public static final long FGQuinary;
    public static final long Border;
    public static final long BorderSecondary;
    
    static {
        TextPrimary = ColorKt.Color(4279244840L);
        TextSecondary = ColorKt.Color(4281614420L);
        TextTertiary = ColorKt.Color(4282864743L);
        TextPlaceHolder = ColorKt.Color(4284903557L);
        // This has the same value as TextSecondary, so the two colors match unless one of them is
        // edited.
        FGSecondary = ColorKt.Color(4281614420L);
        FGQuinary = ColorKt.Color(4288193203L);
        Border = ColorKt.Color(4291876317L);
        BorderSecondary = ColorKt.Color(4293586160L);
    }
}
