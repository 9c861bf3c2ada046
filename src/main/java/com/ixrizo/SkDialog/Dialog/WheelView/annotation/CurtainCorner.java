package com.ixrizo.SkDialog.Dialog.WheelView.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-retained int constants (0 to 5) for curtain corner selection; these values are checked at
 * compile time only and are not kept at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CurtainCorner {
    /**
     * none curtain corner.
     */
    int NONE = 0;

    /**
     * all curtain corner.
     */
    int ALL = 1;

    /**
     * top curtain corner.
     */
    int TOP = 2;

    /**
     * bottom curtain corner.
     */
    int BOTTOM = 3;

    /**
     * left curtain corner.
     */
    int LEFT = 4;

    /**
     * right curtain corner.
     */
    int RIGHT = 5;
}
