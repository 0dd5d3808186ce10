package com.calbevik.emsattendance.model;

/**
 * One drawer entry. The id, not the position, decides its icon and the screen it opens.
 */
public class MenuModel {
    private int menuId;
    private String menuName;

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
}
