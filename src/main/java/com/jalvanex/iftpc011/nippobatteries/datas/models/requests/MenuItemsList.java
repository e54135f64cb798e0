package com.jalvanex.iftpc011.nippobatteries.datas.models.requests;

import java.util.List;

/**
 * One entry of the drawer menu: the screen it opens, its icon and name, its children for a group
 * header, and whether it may be opened before the day's attendance is started.
 */
public class MenuItemsList {

    private Class<?> aClass;

    private int iconID;

    private String menuName;

    private List<MenuItemsList> subMenuItemsList;

    private boolean withAttendance;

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

    public List<MenuItemsList> getSubMenuItemsList() {
        return subMenuItemsList;
    }

    public void setSubMenuItemsList(List<MenuItemsList> subMenuItemsList) {
        this.subMenuItemsList = subMenuItemsList;
    }

    public boolean isWithAttendance() {
        return withAttendance;
    }

    public void setWithAttendance(boolean withAttendance) {
        this.withAttendance = withAttendance;
    }
}
