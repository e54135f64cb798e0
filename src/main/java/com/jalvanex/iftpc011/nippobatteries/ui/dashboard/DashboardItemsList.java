/*
 * A plain mutable holder with no logic; a tile's fields stay null or 0 until their setters run.
 */
package com.jalvanex.iftpc011.nippobatteries.ui.dashboard;

import java.util.List;

/**
 * One tile of the home screen: the screen it opens, its icon, name and tint.
 */
public class DashboardItemsList {
    /**
     * Typed Class<?>, so nothing here limits which class a tile may name.
     */
    private Class<?> aClass;
    private int iconID;
    private String menuName;
    private int colorID;
    /**
     * Holds entries of this same type, so one tile can carry a nested list of further tiles.
     */
    private List<DashboardItemsList> subMenuItemsList;

    public Class<?> getaClass() {
        return aClass;
    }

    public void setaClass(Class<?> aClass) {
        this.aClass = aClass;
    }

    public int getIconID() {
        return iconID;
    }

    public void setIconID(int iconID) {
        this.iconID = iconID;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public int getColorID() {
        return colorID;
    }

    public void setColorID(int colorID) {
        this.colorID = colorID;
    }

    public void setSubMenuItemsList(List<DashboardItemsList> subMenuItemsList) {
        this.subMenuItemsList = subMenuItemsList;
    }
}
