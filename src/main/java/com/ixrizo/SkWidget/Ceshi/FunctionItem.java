package com.ixrizo.SkWidget.Ceshi;

/**
 * One entry of the home function grid.
 */
public class FunctionItem {
    private final String name;
    private final Integer id;
    /** The two-digit menu code the entry came from. */
    private final String code;
    /** Name of the entry's icon among the app's mipmaps. */
    private final String iconName;

    public FunctionItem(String name, Integer id, String code, String iconName) {
        this.name = name;
        this.id = id;
        this.code = code;
        this.iconName = iconName;
    }

    public String getName() {
        return name;
    }

    /** The action id the grid reports when the entry is tapped. */
    public Integer getId() {
        return id;
    }

    public String getIconName() {
        return iconName;
    }
}
