package com.ixlania.ir.relaxsho.model;

/**
 * One row of the navigation drawer: its label and the drawable resource id of its icon.
 */
public class NavDrawerItem {
    private String title;
    private int icon;

    public NavDrawerItem() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
